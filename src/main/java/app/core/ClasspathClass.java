package app.core;

public class ClasspathClass {
}
