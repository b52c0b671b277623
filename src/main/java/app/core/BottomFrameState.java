package app.core;

import java.util.function.BiFunction;

/**
 * The frame below every other: the state of code no path has reached yet. Joining it gives the
 * other frame, and an operation on it changes nothing, since nothing runs there.
 */
public final class BottomFrameState extends AbstractFrame implements BottomFrame {
    /**
     * The only instance, because the constructor is private; comparing by reference is enough to
     * recognise it.
     */
    public static final BottomFrameState INSTANCE = new BottomFrameState();

    private BottomFrameState() {
    }

    @Override
    public AbstractFrame getBottom() {
        // It is already the bottom, so it is its own bottom.
        return this;
    }

    @Override
    public AbstractFrame getTop() {
        // Asking for the top gives an error frame rather than a real state.
        return new FrameError("Top frame");
    }

    @Override
    public AbstractFrame setLocal(int index, FrameValue value, FrameConfig config) {
        // Ignores the index and the value, so no bounds check happens here.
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
        // The function is never called.
        return this;
    }

    @Override
    public String toString() {
        return "bottom";
    }
}
