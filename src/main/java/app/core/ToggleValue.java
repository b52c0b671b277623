package app.core;

/** A switch that can change while it is watched: its current value and who hears of a change. */
public class ToggleValue {
    public boolean enabled;
    public ToggleListener listener;

    public ToggleValue(boolean enabled, ToggleListener listener) {
        this.enabled = enabled;
        this.listener = listener;
    }
}
