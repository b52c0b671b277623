package app.core;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Builds the locals and stack of a frame of the frame analysis entry by entry; the shared empty
 * locals and stack stand in until the first store or push.
 */
public class AnalysisFrameBuilder {
    public Locals locals = EmptyLocals.INSTANCE;
    public Deque stack = FramePair.EMPTY_STACK;

    /**
     * Stores a local; the low half of a wide value also fills index + 1 with its high half. A
     * local whose two sides didn't join is top.
     */
    public AnalysisFrameBuilder put(int index, FrameValue value) {
        // The shared empty locals are replaced before the first store, so the shared instance is
        // never written.
        if (!(locals instanceof MutableLocals)) {
            locals = new MutableLocals();
        }
        MutableLocals target = (MutableLocals) locals;
        // A failed join is stored as one-word top, and index + 1 is left as it was.
        if (value instanceof JoinFailure || value instanceof WideJoinFailure) {
            target.slots.put(index, FrameValue.ONE_WORD_TOP);
            return this;
        }
        target.slots.put(index, value);
        // Only the low half fills the next slot; a high half that is stored alone touches just its
        // own index.
        if (value.isWide() && value.asWide().half() == WideValue.LOW) {
            target.slots.put(index + 1, value.asWide().high());
        }
        return this;
    }

    /** Pushes on top of the stack, which is its last element. */
    public AnalysisFrameBuilder push(StackEntry value) {
        // The shared empty stack is replaced on the first push; it must never be written itself.
        if (stack == FramePair.EMPTY_STACK) {
            stack = new ArrayDeque<>();
        }
        stack.addLast(value);
        return this;
    }

    public FramePair build() {
        return new FramePair(locals, stack);
    }
}
