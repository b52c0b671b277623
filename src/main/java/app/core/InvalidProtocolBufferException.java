package app.core;

public class InvalidProtocolBufferException extends RuntimeException {
}
