package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What a compile collected: the errors, the class mappings and the member renames. */
public class Options2 {
    public final Object owner;
    public final List<Object> errors = new ArrayList<>();
    /**
     * Linked maps, so mappings and renames iterate in the order they were put.
     */
    public final Map<Object, Object> mappings = new LinkedHashMap<>();
    public final Map<Object, Object> renames = new LinkedHashMap<>();

    public Options2(Object owner) {
        this.owner = owner;
    }
}
