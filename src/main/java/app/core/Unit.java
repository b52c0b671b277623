package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The configuration of a compilation: named options (such as "parallelParse"), the global
 * transforms to leave out, and the customizers run with the phases. DEFAULT holds none of them.
 */
public class Unit {
    public static final Unit DEFAULT = new Unit();

    public final Map<String, Object> options = new HashMap<>();
    /**
     * A LinkedHashSet: each transform once, in the order first added.
     */
    public final Set<String> excludedTransforms = new LinkedHashSet<>();
    public final List<AbstractHolder> customizers = new ArrayList<>();
    /** Whether the compiler keeps debugging output (stack traces of errors). */
    public boolean debug;
    /** For a unit a UnitBuilder makes: its owner, content, flags and the callback its entries go to. */
    public Object owner;
    public Object content;
    public Flags flags;
    public EntryCallback callback;

    /**
     * Returns the live map, not a copy; changes go straight into this unit.
     */
    public Map<String, Object> getOptions() {
        return options;
    }

    public Set<String> getExcludedTransforms() {
        return excludedTransforms;
    }

    public List<AbstractHolder> getCustomizers() {
        return customizers;
    }
}
