package app.core;

public enum MapMode {
    /**
     * The only constant, so every MapMode value is DEFAULT.
     */
    DEFAULT
}
