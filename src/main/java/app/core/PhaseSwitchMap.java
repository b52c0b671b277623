package app.core;

public class PhaseSwitchMap {
    /**
     * Indexed by CompilationPhase ordinal; an entry left at 0 means no case, and phases not set below stay 0.
     */
    public static final int[] $SwitchMap$app$core$Phase = new int[CompilationPhase.values().length];

    static {
        // Each entry is guarded separately so a missing enum constant skips only its own slot
        // instead of failing class initialisation.
        try {
            $SwitchMap$app$core$Phase[CompilationPhase.INITIALIZATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$core$Phase[CompilationPhase.PARSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$core$Phase[CompilationPhase.CONVERSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
