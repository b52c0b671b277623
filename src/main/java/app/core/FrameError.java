package app.core;

import java.util.function.BiFunction;

/**
 * A frame that cannot be reached validly; it keeps the reason. Every operation on it gives the
 * same error frame back, so the first error absorbs whatever follows.
 */
public class FrameError extends AbstractFrame {
    public final String message;

    public FrameError(String message) {
        this.message = message;
    }

    /** How a frame value or stack entry is named in messages; the second argument is not used. */
    public static String describe(Object entry, int unused) {
        // A null entry gives "null" rather than an exception.
        return String.valueOf(entry);
    }

    @Override
    public FrameError getError() {
        // The error frame is its own error, so the message of the first failure is the one that
        // stays reported.
        return this;
    }

    @Override
    public AbstractFrame getBottom() {
        // An error frame stands in for its own bottom and top, so chains of calls through them
        // still end at this error.
        return this;
    }

    @Override
    public AbstractFrame getTop() {
        return this;
    }

    @Override
    public AbstractFrame setLocal(int index, FrameValue value, FrameConfig config) {
        return this;
    }

    @Override
    public AbstractFrame push(FrameConfig config, AccessKind type) {
        return this;
    }

    @Override
    public AbstractFrame pushTop(FrameConfig config, TypeResult factory) {
        return this;
    }

    @Override
    public AbstractFrame setStackTop(FrameConfig config, StackEntry entry) {
        return this;
    }

    @Override
    public AbstractFrame popValue(FrameConfig config, FramePair pair) {
        return this;
    }

    @Override
    public AbstractFrame pushAll(Context4 options, FrameConfig config, AccessKind... types) {
        return this;
    }

    @Override
    public AbstractFrame combineAt(Context4 options, FrameConfig config, int index, FrameKind type, BiFunction combiner) {
        return this;
    }

    @Override
    public AbstractFrame combineWith(Context4 options, AccessKind type, FrameConfig config, BiFunction combiner) {
        return this;
    }

    @Override
    public AbstractFrame pushReference(AccessCall method, FrameConfig config) {
        return this;
    }

    @Override
    public AbstractFrame pushType(FrameValue initialized, TypeRef type) {
        return this;
    }

    @Override
    public AbstractFrame visitMerge(FrameConfig config, FramePair pair) {
        return this;
    }

    @Override
    public AbstractFrame visitCast(FrameConfig config, FramePair pair) {
        return this;
    }

    @Override
    public AbstractFrame transform(BiFunction function) {
        // The function is never applied here, so nothing it would do happens to an error frame.
        return this;
    }

    @Override
    public String toString() {
        return message;
    }
}
