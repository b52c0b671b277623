package app.core;

/**
 * A frame type as it stands on a frame's operand stack: a precise type, never top. The frame
 * values that are precise implement it (their toValue() is themselves).
 */
public interface StackEntry {
    /**
     * Check isSingle or isWide first to learn which of asSingle and asWide applies.
     */
    boolean isSingle();

    SingleValue asSingle();

    boolean isWide();

    WideValue asWide();

    /** The type as a stack map frame entry, as FrameValue.toFrameType gives it. */
    Object toFrameType(MappingLens lens, NamingLens naming);
}
