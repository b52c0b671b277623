package app.core;

public class InvalidProtocolException extends RuntimeException {
}
