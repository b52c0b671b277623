package app.core;

/** Pushes a number constant of the given kind. */
public class LongInsn extends ConstNumberInsn {
    /**
     * The frame kind is used as given; the other constructor always uses LONG.
     */
    public LongInsn(long value, FrameKind type) {
        super(value, type);
    }

    public LongInsn(long value, LongKind kind) {
        super(value, FrameKind.LONG);
    }
}
