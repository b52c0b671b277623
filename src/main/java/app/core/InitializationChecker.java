package app.core;

public class InitializationChecker {
}
