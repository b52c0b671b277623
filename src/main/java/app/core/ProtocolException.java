package app.core;

public class ProtocolException extends RuntimeException {
}
