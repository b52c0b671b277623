package app.core;

public class ProtocolBufferException extends RuntimeException {
}
