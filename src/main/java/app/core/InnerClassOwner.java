package app.core;

/**
 * Owns inner classes; flags counts the names given out so far.
 */
public class InnerClassOwner {
    public int flags;
}
