/*
 * Maps each ComponentKind ordinal to a case number: ADS to 1, PLUGIN to 2 and every other kind to
 * 0.
 */
package app.core;

// Ordinal lookup table for switches over ComponentKind.
public class EnumSwitchMap {
    public static final int[] $SwitchMap$app$core$ComponentKind = new int[ComponentKind.values().length];

    static {
        // Each store has its own try, so a constant absent at run time leaves only its own slot at
        // 0.
        try {
            $SwitchMap$app$core$ComponentKind[ComponentKind.ADS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ComponentKind[ComponentKind.PLUGIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
