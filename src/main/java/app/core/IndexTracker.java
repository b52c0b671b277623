package app.core;

import java.util.HashSet;

/**
 * The indexes seen so far.
 */
public class IndexTracker {
    /**
     * A raw set, so an index counts once however often it is added.
     */
    public final HashSet indices = new HashSet();
}
