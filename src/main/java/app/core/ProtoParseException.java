package app.core;

public class ProtoParseException extends RuntimeException {
}
