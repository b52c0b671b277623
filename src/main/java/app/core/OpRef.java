package app.core;

public class OpRef {
    /**
     * Static and mutable, shared by every user of the class; starts at 0.
     */
    public static int VALUE_C;
}
