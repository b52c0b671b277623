package app.core;

/**
 * One shared instance, so every script given no config gets the same object.
 */
public class ScriptDefaults {
    /** The configuration scripts get when they are given none. */
    public static final ScriptConfig CONFIG = new ScriptConfig();
}
