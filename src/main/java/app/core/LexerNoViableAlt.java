package app.core;

public class LexerNoViableAlt extends RuntimeException {
}
