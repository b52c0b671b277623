package app.core;

/** Settings of a lowering step; a copy can be changed without touching the shared settings. */
public class SlotConfig {
    public boolean enabled = true;

    public SlotConfig() {
    }

    public SlotConfig(SlotConfig other) {
        // Copies the flag, so later changes to the copy leave the original as it was.
        this.enabled = other.enabled;
    }
}
