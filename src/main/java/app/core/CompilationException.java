package app.core;

public class CompilationException extends RuntimeException {
}
