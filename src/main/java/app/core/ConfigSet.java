package app.core;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * An ordered set of parse configurations. A locked (read-only) set refuses changes; order matters,
 * because the first rule-stop configuration decides the token.
 */
public class ConfigSet implements Iterable<ParseConfig> {
    public final ArrayList<ParseConfig> configs = new ArrayList<>();
    public boolean hasSemanticContext;
    public boolean readonly;
    public LexerSimulator simulator;
    /**
     * -1 means not computed; a real hash of -1 is just recomputed on each call.
     */
    public int cachedHash = -1;

    public ConfigSet() {
    }

    /** A copy of source's configurations and flags, locked when readonly. */
    public ConfigSet(ConfigSet source, boolean readonly) {
        // Copies the list but not its elements: both sets share the same ParseConfig objects, and
        // the copy's hash starts uncomputed.
        configs.addAll(source.configs);
        hasSemanticContext = source.hasSemanticContext;
        simulator = source.simulator;
        this.readonly = readonly;
    }

    public boolean isLocked() {
        return readonly;
    }

    /** Adds config unless an equal one is there; false when nothing was added. */
    public boolean add(ParseConfig config, Object mergeCache) {
        // A locked set throws IllegalStateException before anything changes.
        ensureWritable();
        // A linear scan using equals, so each add costs time proportional to the size.
        if (configs.contains(config)) {
            return false;
        }
        configs.add(config);
        // The contents changed, so any cached hash is stale.
        cachedHash = -1;
        return true;
    }

    public boolean addAll(ConfigSet other) {
        boolean changed = false;
        for (ParseConfig config : other) {
            // |= keeps adding after the first change, where || would stop early.
            changed |= add(config, null);
        }
        return changed;
    }

    public boolean isEmpty() {
        return configs.isEmpty();
    }

    public int size() {
        return configs.size();
    }

    /**
     * The copy has its own list, so later adds to either set do not show in the other.
     */
    public ConfigSet copy(boolean readonly) {
        return new ConfigSet(this, readonly);
    }

    public void setSimulator(LexerSimulator simulator) {
        this.simulator = simulator;
    }

    /** Drops what was computed from the current contents before the set is changed again. */
    public void clearTransient() {
        ensureWritable();
        cachedHash = -1;
    }

    public void ensureWritable() {
        if (readonly) {
            throw new IllegalStateException("This config set is read only.");
        }
    }

    @Override
    public Iterator<ParseConfig> iterator() {
        return configs.iterator();
    }

    @Override
    public boolean equals(Object o) {
        // Only the contents and hasSemanticContext count; readonly and simulator are ignored.
        return o == this || (o instanceof ConfigSet && configs.equals(((ConfigSet) o).configs)
                && hasSemanticContext == ((ConfigSet) o).hasSemanticContext);
    }

    @Override
    public int hashCode() {
        // Only a locked set reuses the cache, since only it cannot change; a writable set rehashes
        // on every call.
        if (!readonly || cachedHash == -1) {
            cachedHash = configs.hashCode();
        }
        return cachedHash;
    }
}
