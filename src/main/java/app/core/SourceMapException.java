package app.core;

public class SourceMapException extends RuntimeException {
}
