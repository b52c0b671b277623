package app.core;

/** A configuration slot: its flag config and preset values. */
public class ConfigSlot {
    public FlagConfig config;
    public PresetValues preset;
}
