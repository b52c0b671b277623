package app.core;

public class MissingResultException extends RuntimeException {
}
