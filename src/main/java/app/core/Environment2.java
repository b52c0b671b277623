package app.core;

public abstract class Environment2 {
    /**
     * Each slot holds a case number from 1 to 7, indexed by a ValueType ordinal. Slots that are
     * never assigned stay 0, so a switch on this table falls through to its default for them.
     */
    public static final int[] $SwitchMap$app$core$ValueType = new int[ValueType.allTypes().length];

    static {
        // Each store sits in its own try so that a NoSuchFieldError on one constant leaves the
        // remaining entries filled.
        try {
            $SwitchMap$app$core$ValueType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ValueType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ValueType[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Indexed by ordinal rather than a fixed slot, so case 4 follows LONG wherever it
            // sits. Index 3 is set here only if that is LONG's ordinal.
            $SwitchMap$app$core$ValueType[ValueType.LONG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ValueType[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ValueType[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ValueType[ValueType.INT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
