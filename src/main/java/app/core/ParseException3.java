package app.core;

public class ParseException3 extends RuntimeException {
}
