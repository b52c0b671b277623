package app.core;

public class UninitializedProtoException extends RuntimeException {
}
