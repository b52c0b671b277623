package app.core;

/** Adds to a counter and returns the value it had before. */
public interface CounterAccess {
    /**
     * The new value is the old one plus delta. For example, a counter at 5 with delta 3 returns 5
     * and is then 8.
     */
    int getAndAdd(int delta);
}
