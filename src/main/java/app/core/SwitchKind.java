package app.core;

/**
 * How a merged value reads its operands. Only NORMAL is named by callers; OpcodeSwitchMap maps
 * thirteen ordinals, so the other kinds are kept by position.
 */
public enum SwitchKind {
    NORMAL,
    DEBUG,
    KIND_2,
    KIND_3,
    KIND_4,
    KIND_5,
    KIND_6,
    KIND_7,
    KIND_8,
    KIND_9,
    KIND_10,
    KIND_11,
    KIND_12;

    /**
     * Cached because values() builds a new array on every call; all() hands out clones so this one
     * stays unchanged.
     */
    private static final SwitchKind[] ALL = values();

    /** Every kind in ordinal order; a copy, so callers may change it. */
    public static SwitchKind[] all() {
        return ALL.clone();
    }
}
