package app.core;

public class JsonParseException extends RuntimeException {
}
