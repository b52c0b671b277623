/*
 * Maps ValueKind ordinals to switch case numbers 1 to 5, so a switch over ValueKind can branch on
 * this table; any kind not set here keeps the default 0.
 */
package app.core;

public abstract class EnumSwitchMap5 {
    // Switch case labels, indexed by ValueKind ordinal
    public static final int[] $SwitchMap$app$core$ValueKind = new int[ValueKind.allValues().length];

    static {
        // Each store has its own try, so a NoSuchFieldError for one constant leaves only that slot
        // at 0 and the others still get filled.
        try {
            $SwitchMap$app$core$ValueKind[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ValueKind[ValueKind.INT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ValueKind[ValueKind.LONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ValueKind[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ValueKind[6] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
