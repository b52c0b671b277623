package app.core;

public class ConstructorChecker {
}
