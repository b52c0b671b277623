package app.core;

/**
 * Told a boolean result. A callback that only cares about an enabled state overrides
 * onEnabledChanged, which onResult hands the value to.
 */
public interface BooleanCallback {
    default void onResult(boolean accepted) {
        onEnabledChanged(accepted);
    }

    /**
     * Does nothing by default, so a callback that overrides neither method ignores results.
     */
    default void onEnabledChanged(boolean enabled) {
    }
}
