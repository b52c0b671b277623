package app.core;

import java.util.function.BiFunction;

/**
 * Hands a frame and the value popped from it to the function, with the value of the width that
 * kind names (0 any, 1 one word, 2 two words); a value of another width gives an error frame.
 */
public class FrameValueMapper implements BiFunction {
    public final BiFunction function;
    public final int kind;

    public FrameValueMapper(BiFunction function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object frame, Object value) {
        // The value must be a StackEntry; anything else throws ClassCastException.
        StackEntry entry = (StackEntry) value;
        // Kinds other than 1 and 2 pass the entry through unchecked, just as kind 0 does.
        switch (kind) {
            case 1:
                if (!entry.isSingle()) {
                    // The error frame is returned in place of the result, and the function is
                    // never called.
                    return new FrameError("Expected a one-word value on the stack, but was " + FrameError.describe(entry, 1));
                }
                return function.apply(frame, entry.asSingle());
            case 2:
                if (!entry.isWide()) {
                    return new FrameError("Expected a wide value on the stack, but was " + FrameError.describe(entry, 1));
                }
                return function.apply(frame, entry.asWide());
            default:
                return function.apply(frame, entry);
        }
    }
}
