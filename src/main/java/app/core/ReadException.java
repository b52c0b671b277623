package app.core;

public class ReadException extends RuntimeException {
}
