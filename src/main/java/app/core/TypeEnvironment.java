package app.core;

public class TypeEnvironment {
}
