package app.core;

import java.util.ArrayList;

/**
 * An instruction whose encoded size depends on where it lands: it is sized against the other
 * instructions, then emitted at its address.
 */
public abstract class SizedInstruction {
    public final CodeNode node;
    /** Encoded offset, and index among the instructions of the code. */
    public int address;
    public int position;

    public SizedInstruction(CodeNode node) {
        this.node = node;
    }

    public CodeNode getNode() {
        return node;
    }

    public abstract int getSize();

    /**
     * minSize and maxSize bound the size while the address is not yet settled.
     */
    public abstract int minSize();

    public abstract int maxSize();

    /**
     * The result depends on the current layout, so it can change when earlier instructions change
     * size.
     */
    public abstract int computeSize(DexBuilder builder);

    /**
     * Writes at address, so addresses must be settled before emitting.
     */
    public abstract void emit(DexBuilder builder, ArrayList out);
}
