package app.core;

public class ParserError extends RuntimeException {
}
