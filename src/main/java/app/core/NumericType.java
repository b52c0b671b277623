package app.core;

public enum NumericType implements NumericKind, OpKey, OpType, NumKind {
    BYTE,
    CHAR,
    SHORT,
    INT,
    LONG,
    FLOAT,
    DOUBLE;

    @Override
    public boolean isWide() {
        // Long and double take two slots, and every other numeric type takes one.
        return this == LONG || this == DOUBLE;
    }

    @Override
    public boolean isSingle() {
        return !isWide();
    }

    @Override
    public boolean isObject() {
        return false;
    }
}
