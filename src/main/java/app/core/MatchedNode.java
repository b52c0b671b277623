package app.core;

/**
 * A dup of stack code: it reads one stack value (src) and pushes two copies of it, the
 * bottom one (target) and the top one (source).
 */
public class MatchedNode extends Expr {
    public final StackValue bottom;
    public final StackValue top;

    public MatchedNode(StackValue bottom, StackValue top, StackValue src) {
        // src() reads inputs.get(0), so the value duplicated has to be the first input Expr keeps.
        super(bottom, src);
        this.bottom = bottom;
        this.top = top;
    }

    /** The value duplicated. */
    public StackValue src() {
        return (StackValue) inputs.get(0);
    }

    /** The lower of the two copies pushed. */
    public StackValue target() {
        return bottom;
    }

    /** The upper of the two copies pushed. */
    public StackValue source() {
        return top;
    }

    /** Whether the value duplicated is one of a single stack slot. */
    public boolean isSingleSlot() {
        // A wide value (long or double) spans two stack slots, so it is not single-slot.
        return !src().isWide();
    }
}
