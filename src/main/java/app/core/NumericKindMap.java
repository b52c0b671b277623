package app.core;

/** Case numbers for switches over NumericKind, by ordinal. */
public final class NumericKindMap {
    public static final int[] $SwitchMap$app$core$NumericKind = new int[NumericType.values().length];

    static {
        NumericType[] kinds = NumericType.values();
        for (int i = 0; i < kinds.length; i++) {
            // Case numbers start at 1: BYTE (ordinal 0) gets 1 and DOUBLE gets 7.
            $SwitchMap$app$core$NumericKind[kinds[i].ordinal()] = i + 1;
        }
    }

    private NumericKindMap() {
    }
}
