package app.core;

public class ConstructorWrapper {
}
