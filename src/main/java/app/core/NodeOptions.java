package app.core;

/** What may be done with a code node when its code is written; by default, everything. */
public class NodeOptions {
    /**
     * Public and mutable; setting it to false stops the node from being copied in place.
     */
    public boolean enabled = true;

    /** Whether the node may be copied in place of a jump to it. */
    public boolean isEnabled() {
        return enabled;
    }
}
