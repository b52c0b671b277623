package app.core;

public enum LiteralKind {
    TYPE
}
