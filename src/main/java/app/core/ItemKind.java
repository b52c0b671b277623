package app.core;

public enum ItemKind {
    CLASS,
    INTERFACE
}
