package app.core;

/**
 * The class has no instance state; LEVEL is its only member.
 */
public class RuntimeConfig {
    /** The default level; reading it also makes sure this class is initialized. */
    public static final int LEVEL = 0;
}
