package app.core;

/** When an ad or announcement is shown. */
public enum ShowTrigger {
    /**
     * NONE comes first, so it has ordinal 0.
     */
    NONE,
    ACTIVITY_ON_LOAD,
    ON_CLICK,
    SPLASH,
    FEED
}
