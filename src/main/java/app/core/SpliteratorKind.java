package app.core;

public enum SpliteratorKind {
    /**
     * DEFAULT is the only constant, so values() has length one.
     */
    DEFAULT
}
