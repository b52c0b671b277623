package app.core;

public class Sort {
    /**
     * Public, non-final and null until some code assigns it.
     */
    public static Object VALUE_I;
}
