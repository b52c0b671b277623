package app.core;

public class VerificationException extends RuntimeException {
}
