package app.core;

public class ParseResult {
}
