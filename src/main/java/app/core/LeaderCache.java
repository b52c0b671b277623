package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

/** The leader registered for each block. */
public class LeaderCache {
    // Set when consistency checks are turned off for the run.
    public static boolean checksDisabled;

    /**
     * Keyed by identity, so equal but distinct blocks are kept as separate entries.
     */
    public final Map<BlockNode, Leader> leaders = new IdentityHashMap<>();

    /** Registers leader for block; a block registered twice must get the same leader unless checks are off. */
    public synchronized void register(BlockNode block, Leader leader) {
        // The map is updated before the check, so when the exception is thrown the new leader is
        // already stored.
        Leader previous = leaders.put(block, leader);
        // Only the same instance passes; an equal but distinct leader still throws.
        if (!checksDisabled && previous != null && previous != leader) {
            throw new IllegalStateException("Block registered with two leaders");
        }
    }
}
