package app.core;

public final class PresetValues {
    /**
     * The same constant as Preset.STANDARD, reachable from this holder.
     */
    public static final Preset STANDARD = Preset.STANDARD;

    private PresetValues() {
    }
}
