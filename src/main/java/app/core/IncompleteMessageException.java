package app.core;

public class IncompleteMessageException extends RuntimeException {
}
