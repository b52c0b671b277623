package app.core;

public class TransformException extends RuntimeException {
}
