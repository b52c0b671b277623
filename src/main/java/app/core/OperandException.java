package app.core;

public class OperandException extends RuntimeException {
}
