package app.core;

/** Two wide frame values that cannot be joined. */
public class WideJoinFailure extends FrameValue {
    /**
     * A single shared instance, so callers can test for it by identity.
     */
    public static final WideJoinFailure INSTANCE = new WideJoinFailure();

    /** A failed join has no type to push; callers test for the failure first. */
    @Override
    public StackEntry toValue() {
        throw new IllegalStateException("The wide frame types do not join");
    }

    @Override
    public Object toFrameType(MappingLens lens, NamingLens naming) {
        // Fails like toValue, because there is no frame type to write either.
        throw new IllegalStateException("The wide frame types do not join");
    }
}
