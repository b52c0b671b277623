package app.core;

/** Checks one field of a flags int: bitWidth bits from offset must hold value. */
public final class FlagChecker {
    /** A type's nullable flag, the lowest bit of its flags. */
    public static final FlagChecker INSTANCE = new FlagChecker(0, 1, 1);

    public final int offset;
    public final int bitWidth;
    public final int value;

    public FlagChecker(int offset, int bitWidth, int value) {
        this.offset = offset;
        this.bitWidth = bitWidth;
        this.value = value;
    }

    public boolean isFlagSet(int flags) {
        // Shift, then keep the low bitWidth bits: for INSTANCE, flags 5 gives 5 & 1 = 1, so the
        // flag is set. bitWidth must stay below 32, since shift counts wrap.
        return (flags >>> offset & (1 << bitWidth) - 1) == value;
    }
}
