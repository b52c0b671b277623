package app.core;

import java.util.HashSet;
import java.util.Set;

/** Which map keys and which entries to prune. */
public class PruneSpec {
    /**
     * Both start empty; an equal key added twice is kept once.
     */
    public final Set<Object> primaryKeys = new HashSet<>();
    public final Set<Object> secondaryKeys = new HashSet<>();
}
