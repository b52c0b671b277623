package app.core;

public class LiteralSegment {
}
