package app.core;

/** Two single frame values that cannot be joined. */
public class JoinFailure extends FrameValue {
    /**
     * A shared instance; the class declares no fields, so every failure is alike.
     */
    public static final JoinFailure INSTANCE = new JoinFailure();

    /** A failed join has no type to push; callers test for the failure first. */
    @Override
    public StackEntry toValue() {
        throw new IllegalStateException("The frame types do not join");
    }

    @Override
    public Object toFrameType(MappingLens lens, NamingLens naming) {
        throw new IllegalStateException("The frame types do not join");
    }
}
