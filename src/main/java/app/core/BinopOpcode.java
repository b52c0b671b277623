package app.core;

public enum BinopOpcode {
    Shl
}
