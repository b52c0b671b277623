package app.core;

public class ConfigNode {
    /**
     * Fixed at construction; nothing here rejects null.
     */
    public final String identifier;

    public ConfigNode(String identifier) {
        this.identifier = identifier;
    }
}
