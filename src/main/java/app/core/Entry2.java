package app.core;

/** An entry of an object-to-int map. */
public interface Entry2 {
    Object getKey();

    /**
     * The value as a primitive int, with no boxing.
     */
    int getIntValue();
}
