package app.core;

public enum LongKind {
    LONG
}
