package app.core;

/** A config set whose subclasses decide when two configurations are the same one. */
public abstract class ConfigSetBase extends ConfigSet {
    public ConfigSetBase() {
    }

    public ConfigSetBase(ConfigSetBase source, boolean readonly) {
        super(source, readonly);
    }

    /**
     * Sameness is decided by hashOf and sameConfig here, not by equals as in ConfigSet.
     */
    @Override
    public boolean add(ParseConfig config, Object mergeCache) {
        ensureWritable();
        // The key is computed once and compared cheaply before the fuller sameConfig test.
        long key = hashOf(config);
        for (ParseConfig existing : configs) {
            if (hashOf(existing) == key && sameConfig(config, key, existing)) {
                return false;
            }
        }
        configs.add(config);
        cachedHash = -1;
        return true;
    }

    @Override
    public abstract ConfigSetBase copy(boolean readonly);

    /**
     * aKey is hashOf(a), passed in so implementations need not recompute it.
     */
    public abstract boolean sameConfig(ParseConfig a, long aKey, ParseConfig b);

    public abstract long hashOf(ParseConfig config);
}
