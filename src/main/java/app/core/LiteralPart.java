package app.core;

public class LiteralPart {
}
