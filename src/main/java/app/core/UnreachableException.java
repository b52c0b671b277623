package app.core;

public class UnreachableException extends RuntimeException {
}
