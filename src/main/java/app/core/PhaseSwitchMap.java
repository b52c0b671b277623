package app.core;

public class PhaseSwitchMap {
    /**
     * Indexed by Phase ordinal; an entry left at 0 means no case, and phases not set below stay 0.
     */
    public static final int[] $SwitchMap$app$core$Phase = new int[Phase.values().length];

    static {
        // Each entry is guarded separately so a missing enum constant skips only its own slot
        // instead of failing class initialisation.
        try {
            $SwitchMap$app$core$Phase[Phase.INITIALIZATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$core$Phase[Phase.PARSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$core$Phase[Phase.CONVERSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
