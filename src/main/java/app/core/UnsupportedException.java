package app.core;

public class UnsupportedException extends RuntimeException {
}
