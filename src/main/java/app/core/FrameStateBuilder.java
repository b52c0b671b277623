package app.core;

import java.util.ArrayDeque;

/** Builds a frame state: its locals by slot, and its stack from bottom to top. */
public class FrameStateBuilder {
    public final SparseLocalsMap locals = new SparseLocalsMap();
    /**
     * Values are pushed at the deque's tail, so the last one pushed is the top.
     */
    public final ArrayDeque stack = new ArrayDeque();

    /**
     * Returns this, so puts and pushes can be chained before build.
     */
    public FrameStateBuilder putSlot(int index, Object value) {
        locals.slots.put(index, value);
        return this;
    }

    public FrameStateBuilder push(Object value) {
        stack.addLast(value);
        return this;
    }

    public FrameState3 build() {
        return new FrameState3(locals, stack);
    }
}
