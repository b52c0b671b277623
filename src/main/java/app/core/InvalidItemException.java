package app.core;

public class InvalidItemException extends RuntimeException {
}
