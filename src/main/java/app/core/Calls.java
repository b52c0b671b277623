package app.core;

public class Calls {
    /**
     * Mutable shared static; it stays null until something assigns it.
     */
    public static Object VALUE_I;
}
