package app.core;

public class LiteralWriter {
}
