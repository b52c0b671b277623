package app.core;

public class UninitializedValueException extends RuntimeException {
}
