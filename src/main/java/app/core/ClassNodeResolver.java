package app.core;

public class ClassNodeResolver {
}
