package app.core;

public abstract class ConfigSetBase extends ConfigSet {
    public final ConfigSetBase source;
    public final boolean readonly;

    public ConfigSetBase(ConfigSetBase source, boolean readonly) {
        this.source = source;
        this.readonly = readonly;
    }

    public abstract ConfigSetBase copy(boolean readonly);

    public abstract boolean sameConfig(ParseConfig a, long aKey, ParseConfig b);

    public abstract long hashOf(ParseConfig config);
}
