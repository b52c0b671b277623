package app.core;

public class Sorted {
    /**
     * Public, non-final and 0 until some code assigns it.
     */
    public static int INDEX;
}
