package app.core;

public class WideValues {
    /**
     * Mutable and never assigned here, so it reads null until something sets it.
     */
    public static Object VALUE_A;
}
