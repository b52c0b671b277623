package app.core;

public class ClassNameResolver {
}
