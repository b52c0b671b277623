package app.core;

public enum ListKind {
    NONE
}
