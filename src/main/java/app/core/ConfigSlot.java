package app.core;

/** A configuration slot: its flag config and the preset it starts from. */
public class ConfigSlot {
    public FlagConfig config;
    /**
     * Both fields start null until assigned.
     */
    public Preset preset;
}
