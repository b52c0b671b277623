package app.core;

/** Ordinal lookup table for switches over {@link RangeType}. */
public abstract class RangeMaps {
    public static final int[] $SwitchMap$app$core$Cardinality = new int[RangeType.values().length];

    static {
        // A constant missing from RangeType at run time throws NoSuchFieldError; its slot stays 0,
        // so the switch takes its default.
        try {
            $SwitchMap$app$core$Cardinality[RangeType.AT_MOST_ONCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Cardinality[RangeType.EXACTLY_ONCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Cardinality[RangeType.AT_LEAST_ONCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
