package app.core;

public class DispatchException extends RuntimeException {
}
