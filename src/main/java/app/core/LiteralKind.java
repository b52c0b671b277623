package app.core;

public class LiteralKind {
}
