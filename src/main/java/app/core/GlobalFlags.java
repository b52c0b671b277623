package app.core;

/** Switches shared by the whole run; matchers read them when they are first used. */
public final class GlobalFlags {
    public static boolean enabled = true;

    /**
     * Private so that no instance is made; the class only holds static switches.
     */
    private GlobalFlags() {
    }
}
