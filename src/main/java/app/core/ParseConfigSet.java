/*
 * Configuration set that treats entries as equal when ParseConfig.sameAs says so, and keys them by
 * ParseConfig.hashCode widened to long.
 */
package app.core;

public class ParseConfigSet extends ConfigSetBase {
    public ParseConfigSet() {
    }

    public ParseConfigSet(ConfigSetBase configSetBase, boolean z) {
        super(configSetBase, z);
    }

    @Override // app.core.ConfigSetBase
    public boolean sameConfig(ParseConfig a, long aKey, ParseConfig b) {
        return a.sameAs(b);
    }

    @Override // app.core.ConfigSetBase
    public ConfigSetBase copy(boolean readonly) {
        ParseConfigSet copy = new ParseConfigSet(this, readonly);
        // A writable copy of a locked set has this set's entries added explicitly; every other
        // copy gets only what the base copy constructor provides.
        if (!readonly && isLocked()) {
            copy.addAll(this);
        }
        return copy;
    }

    @Override // app.core.ConfigSetBase
    public long hashOf(ParseConfig config) {
        return config.hashCode();
    }
}
