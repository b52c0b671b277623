package app.core;

public class JsonIOException extends RuntimeException {
}
