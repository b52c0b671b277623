package app.core;

public class ParserException {
}
