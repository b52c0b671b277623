package app.core;

public class Slots {
    /**
     * Public, non-final and null until some code assigns them.
     */
    public static Object VALUE_E;
    public static Object VALUE_J;
    public static Object VALUE_M;
}
