package app.core;

public class ClassProvider {
}
