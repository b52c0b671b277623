package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What pruning still tracks: entries, items, members, references and identity mappings. */
public class PruneState {
    /**
     * LinkedHashMap keeps entries in insertion order when iterated.
     */
    public final Map<Object, Object> entryMap = new LinkedHashMap<>();
    /**
     * Keys here match by identity (==), not by equals as in entryMap.
     */
    public final IdentityHashMap<Object, Object> identityMap = new IdentityHashMap<>();
    public final List<Object> items = new ArrayList<>();
    public final List<Object> members = new ArrayList<>();
    public final List<Object> references = new ArrayList<>();
}
