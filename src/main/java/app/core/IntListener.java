package app.core;

/** Told each int value as it is produced. */
public interface IntListener {
    /**
     * Takes a primitive int, so no boxing happens for each value.
     */
    void onValue(int value);
}
