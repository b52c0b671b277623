package app.core;

public class ResolutionResult {
}
