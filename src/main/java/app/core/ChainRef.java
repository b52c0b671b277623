package app.core;

/** Narrows the imprecise member type of an array access by the slot category its value turned out to have. */
public final class ChainRef {
    private ChainRef() {
    }

    /**
     * INT_OR_FLOAT becomes INT or FLOAT and LONG_OR_DOUBLE becomes LONG or DOUBLE as type says; a
     * precise kind, or a type that settles nothing, leaves kind as it is.
     */
    public static ArrayElementKind extend(ArrayElementKind kind, JvmType type) {
        switch (kind) {
            case INT_OR_FLOAT:
                // Example: INT_OR_FLOAT with type FLOAT gives FLOAT; with type LONG it stays
                // INT_OR_FLOAT.
                return type == JvmType.INT ? ArrayElementKind.INT : type == JvmType.FLOAT ? ArrayElementKind.FLOAT : kind;
            case LONG_OR_DOUBLE:
                return type == JvmType.LONG ? ArrayElementKind.LONG : type == JvmType.DOUBLE ? ArrayElementKind.DOUBLE : kind;
            default:
                // A null kind throws NullPointerException at the switch.
                return kind;
        }
    }
}
