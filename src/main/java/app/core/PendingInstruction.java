package app.core;

/** An instruction not yet placed, by the index it will take. */
public class PendingInstruction {
    public final int index;

    public PendingInstruction(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
