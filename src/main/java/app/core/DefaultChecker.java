package app.core;

public class DefaultChecker {
}
