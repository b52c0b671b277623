package app.core;

public class TypeBootstrap {
}
