/*
 * Maps the ordinals of OperationImpact and OperationState to fixed case numbers starting at 1, so
 * a switch keyed by these arrays does not depend on declaration order. Each array is sized to its
 * enum's constant count and filled once when the class loads. Each entry has its own try block
 * catching NoSuchFieldError, so a constant missing at run time leaves its slot at 0 while the
 * other entries still fill.
 */
package app.core;

/**
 * Ordinal lookup tables for switches over {@link OperationImpact} and {@link OperationState}.
 */
public class EnumOrdinalMap2 {
    public static final int[] $SwitchMap$app$core$OperationImpact = new int[OperationImpact.values().length];
    public static final int[] $SwitchMap$app$core$OperationState;

    static {
        try {
            $SwitchMap$app$core$OperationImpact[OperationImpact.ADDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$OperationImpact[OperationImpact.REMOVING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$OperationImpact[OperationImpact.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$OperationState = new int[OperationState.values().length];
        try {
            $SwitchMap$app$core$OperationState[OperationState.REMOVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$OperationState[OperationState.VISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$OperationState[OperationState.GONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$OperationState[OperationState.INVISIBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
