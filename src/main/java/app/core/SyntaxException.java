package app.core;

public class SyntaxException extends RuntimeException {
}
