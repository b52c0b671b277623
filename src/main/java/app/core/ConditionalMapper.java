package app.core;

import java.util.function.BiFunction;
import java.util.function.Predicate;

/**
 * Hands a frame and the value popped from it to the function when the predicate accepts the
 * value; otherwise the answer is an error frame. Kind 1 names the value in the error as it was
 * popped; kind 0 gives the message only.
 */
public class ConditionalMapper implements BiFunction {
    public final Predicate predicate;
    public final BiFunction function;
    public final int kind;

    public ConditionalMapper(Predicate predicate, BiFunction function, int kind) {
        this.predicate = predicate;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object frame, Object value) {
        // The predicate sees only the value; the frame reaches function as it is.
        if (predicate.test(value)) {
            return function.apply(frame, value);
        }
        String message = "Unexpected value on the stack";
        // Any kind other than 1 gives the bare message. With kind 1 the value must be a
        // StackEntry, or the cast throws.
        return new FrameError(kind == 1 ? message + ": " + FrameError.describe((StackEntry) value, 1) : message);
    }
}
