package app.core;

public enum LiteralType {
    ENUM
}
