package app.core;

public class TokenReader {
}
