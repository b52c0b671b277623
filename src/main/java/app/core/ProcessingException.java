package app.core;

public class ProcessingException extends RuntimeException {
}
