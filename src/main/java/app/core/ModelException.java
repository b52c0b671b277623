package app.core;

public class ModelException extends RuntimeException {
}
