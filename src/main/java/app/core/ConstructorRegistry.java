package app.core;

public class ConstructorRegistry {
}
