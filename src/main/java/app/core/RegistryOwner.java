package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps one registry entry per animator, by animator and in the order they were added. */
public class RegistryOwner {
    /**
     * Update both together: the map finds entries by animator, and the list keeps the order they
     * were added.
     */
    public final Map<AnimatorBase, RegistryEntry> entries = new HashMap<>();
    public final List<RegistryEntry> entryList = new ArrayList<>();
}
