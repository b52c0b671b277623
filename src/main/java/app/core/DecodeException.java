package app.core;

public class DecodeException extends RuntimeException {
}
