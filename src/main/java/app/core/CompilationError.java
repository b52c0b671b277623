package app.core;

public class CompilationError extends RuntimeException {
}
