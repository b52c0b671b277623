package app.core;

public class EmptyHolder3 {
    /**
     * The one shared instance; the class adds no state of its own.
     */
    public static final EmptyHolder3 EMPTY = new EmptyHolder3();
}
