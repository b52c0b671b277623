package app.core;

/** Maps two values to one. */
public interface BiMapper {
    /**
     * The two arguments are passed in order, and the implementation returns the single value made
     * from them.
     */
    Object apply(Object first, Object second);
}
