package app.core;

/** A two-word frame type (long or double); each of its two slots holds one half. */
public abstract class WideValue extends FrameValue {
    /** The half of the value this slot holds. */
    public static final int LOW = 0;
    /**
     * HIGH is the slot right after LOW.
     */
    public static final int HIGH = 1;

    /**
     * Both overrides are final, so no wide type can report itself as narrow.
     */
    @Override
    public final boolean isWide() {
        return true;
    }

    @Override
    public final WideValue asWide() {
        return this;
    }

    /** LOW or HIGH. */
    public abstract int half();

    /** The high half that goes with this value in the next slot (itself when it is the high half). */
    public abstract WideValue high();

    /** This type when other is the same wide type, else WideJoinFailure.INSTANCE. */
    public abstract FrameValue join(WideValue other);
}
