package app.core;

import java.util.Objects;

/** The structure of the debug frame entries, as hashing visits it. */
public final class FrameSpecs {
    /** A set-position frame is its position. */
    public static final HashSpec<SetPositionFrame> SET_POSITION =
            visitor -> visitor.hashInt(frame -> Objects.hashCode(((SetPositionFrame) frame).position));

    /**
     * Holds only the spec constants; the private constructor prevents instances.
     */
    private FrameSpecs() {
    }
}
