package app.core;

import java.util.IdentityHashMap;

/** Changes to apply to a class: updates by symbol, and whether to reset or prune its references. */
public class ClassChanges {
    public boolean forceReset;
    /**
     * Identity maps: symbols match by reference, not by equals.
     */
    public IdentityHashMap primaryUpdates;
    public IdentityHashMap secondaryUpdates;
    public boolean pruneReferences;
}
