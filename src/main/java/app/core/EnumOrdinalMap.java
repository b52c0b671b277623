/*
 * Maps NumberKind ordinals to small case numbers, INT to 1 and LONG to 2, and leaves every other
 * kind at 0.
 */
package app.core;

/** Ordinal lookup table for switches over {@link NumberKind}. */
public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$app$core$NumberKind = new int[NumberKind.all().length];

    static {
        // A NoSuchFieldError for a constant is swallowed, and that constant's slot stays 0.
        try {
            $SwitchMap$app$core$NumberKind[NumberKind.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$NumberKind[NumberKind.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    public EnumOrdinalMap() {
    }
}
