package app.core;

public class DeterminismChecker {
}
