package app.core;

public class LiteralConversions {
}
