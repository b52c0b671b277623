package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;

/**
 * Sorts members into groups by owner; members without an owner are kept apart.
 */
public class Grouper {
    public Object context;
    /**
     * Keyed by identity, so owners that are equal but distinct get separate groups.
     */
    public final IdentityHashMap groups = new IdentityHashMap();
    public final ArrayList ungrouped = new ArrayList();
}
