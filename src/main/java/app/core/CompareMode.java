package app.core;

public enum CompareMode {
    DEFAULT
}
