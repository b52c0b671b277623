package app.core;

public class Idx {
    /**
     * Starts at 0 and is one value shared by all users of the class.
     */
    public static int VALUE_I;
}
