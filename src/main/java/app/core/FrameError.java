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

    /** How a stack entry is named in messages; the second argument is not used. */
    public static String describe(StackEntry entry, int unused) {
        return String.valueOf(entry);
    }

    @Override
    public FrameError getError() {
        return this;
    }

    @Override
    public AbstractFrame getBottom() {
        return this;
    }

    @Override
    public AbstractFrame getTop() {
        return this;
    }

    @Override
    public AbstractFrame setLocal(int index, FrameValue value, Slot slot) {
        return this;
    }

    @Override
    public AbstractFrame push(Slot slot, AccessKind type) {
        return this;
    }

    @Override
    public AbstractFrame pushTop(Slot slot, ActionFactory factory) {
        return this;
    }

    @Override
    public AbstractFrame setStackTop(Slot slot, StackEntry entry) {
        return this;
    }

    @Override
    public AbstractFrame popValue(Slot slot, FramePair pair) {
        return this;
    }

    @Override
    public AbstractFrame pushAll(Context4 options, Slot slot, AccessKind... types) {
        return this;
    }

    @Override
    public AbstractFrame combineAt(Context4 options, Slot slot, int index, TypeReference type, BiFunction combiner) {
        return this;
    }

    @Override
    public AbstractFrame combineWith(Context4 options, AccessKind type, Slot slot, BiFunction combiner) {
        return this;
    }

    @Override
    public AbstractFrame pushReference(AccessCall method, Slot slot) {
        return this;
    }

    @Override
    public AbstractFrame pushType(TypeDesc origin, AccessKind type) {
        return this;
    }

    @Override
    public AbstractFrame visitMerge(Slot slot, FramePair pair) {
        return this;
    }

    @Override
    public AbstractFrame visitCast(Slot slot, FramePair pair) {
        return this;
    }

    @Override
    public AbstractFrame transform(BiFunction function) {
        return this;
    }

    @Override
    public String toString() {
        return message;
    }
}
