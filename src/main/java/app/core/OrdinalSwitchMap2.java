/*
 * Maps NumericType ordinals to case numbers 1 to 4, and ordinals not listed stay 0. Each store is
 * guarded by NoSuchFieldError, so a missing enum constant leaves its slot unset.
 */
package app.core;

public abstract class OrdinalSwitchMap2 {
    public static final int[] $SwitchMap$app$core$NumericType = new int[NumericType.values().length];

    static {
        try {
            $SwitchMap$app$core$NumericType[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$NumericType[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$NumericType[NumericType.INT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$NumericType[NumericType.LONG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
