package app.core;

public class ParseException extends RuntimeException {
}
