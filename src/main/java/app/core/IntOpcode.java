package app.core;

public enum IntOpcode {
    Shr
}
