/*
 * Holds a frame as public lists of locals, stack entries and labels, plus an integer depth.
 */
package app.core;

import java.util.LinkedList;

public final class FrameState {
    public LinkedList locals;
    public int depth;
    public LinkedList stack;
    public LinkedList labels;

    public final boolean isValid() {
        throw null;
    }

    public final int getMaxStack() {
        throw null;
    }

    public final int getMaxLocals() {
        throw null;
    }
}
