package app.core;

public class InvalidResponseException extends RuntimeException {
}
