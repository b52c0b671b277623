package app.core;

public class SetFactories {
}
