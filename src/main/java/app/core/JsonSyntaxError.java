package app.core;

public class JsonSyntaxError extends RuntimeException {
}
