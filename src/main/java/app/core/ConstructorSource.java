package app.core;

public class ConstructorSource {
}
