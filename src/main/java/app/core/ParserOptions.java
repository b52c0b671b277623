package app.core;

public class ParserOptions {
}
