package app.core;

public class ParseError extends RuntimeException {
}
