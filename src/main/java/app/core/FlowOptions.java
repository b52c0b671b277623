package app.core;

/**
 * Whether flow handling is switched on.
 */
public class FlowOptions {
    /**
     * False until set, so flow handling starts off.
     */
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
