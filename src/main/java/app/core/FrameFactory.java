package app.core;

import java.util.function.Function;

/**
 * Holds the frame that it provides.
 */
public class FrameFactory {
    public Frame frame;
    /** The definitions a type's call site is looked up in; null when there are none. */
    public Function<AccessKind, CallSite> definitions;

    /** The frame this factory provides. */
    public Frame newFrame() {
        // Gives the field as it stands: every call shares the same frame, and null while none is
        // set.
        return frame;
    }

    /** The call site the definitions give for the type, or null when there is none. */
    public CallSite callSite(AccessKind kind) {
        return definitions == null ? null : definitions.apply(kind);
    }
}
