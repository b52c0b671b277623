package app.core;

/** How a made checker checks its method; STANDARD is the set used unless a caller asks otherwise. */
public class CheckerOptions {
    /**
     * Carries no state, so one shared instance suffices.
     */
    public static final CheckerOptions STANDARD = new CheckerOptions();
}
