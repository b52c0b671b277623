package app.core;

public class InitializerList {
}
