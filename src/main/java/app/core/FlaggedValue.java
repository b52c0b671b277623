package app.core;

/** A keep-info value with two flags of its own, made by FlaggedDescriptor. */
public class FlaggedValue extends BaseInfo {
    /** Keeps the most: every bit and both flags set. */
    public static final FlaggedValue MAXIMUM = new FlaggedValue(-1, true, true);
    /** Keeps the least: nothing set. */
    public static final FlaggedValue MINIMUM = new FlaggedValue(0, false, false);

    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * marker is not read; the value copies the builder's flags and both booleans.
     */
    public FlaggedValue(FlaggedDescriptor builder, Object marker) {
        this(builder.flags, builder.firstFlag, builder.secondFlag);
    }

    /**
     * Private, so the shared MAXIMUM and MINIMUM are made here; -1 there sets all 32 bits.
     */
    private FlaggedValue(int flags, boolean firstFlag, boolean secondFlag) {
        super(flags);
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
