package app.core;

import java.util.List;

/**
 * Collects the settings of a shrink pass as its configuration is read, in the order the pass's
 * constructor takes them.
 */
public abstract class ConfigRuleBuilder extends BaseMessage {
    /** Where the option was read. */
    public PassOrigin name;
    /**
     * Read by options(); entries() returns text and settings() returns description.
     */
    public PassPosition position;
    /** The path of the configuration the option came from. */
    public String config;
    public PassText text;
    public PassRange owner;
    public PassRange scope;
    /** Whether the pass collects numbers. */
    public boolean origin;
    public PassKind mode;
    public PassGroup level;
    public PassText description;
    public PassScope parent;
    /** Whether the pass is enabled. */
    public boolean context;
    /** The keys the option names. */
    public List extras;

    public PassPosition options() {
        return position;
    }

    public PassText entries() {
        return text;
    }

    public PassText settings() {
        return description;
    }
}
