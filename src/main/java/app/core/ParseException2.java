package app.core;

public class ParseException2 extends RuntimeException {
}
