package app.core;

/** Holds the head instructions of a block; the first slot is the block's current head. */
public class InsnHolder {
    public Insn[] head;

    public InsnHolder(Insn[] head) {
        this.head = head;
    }
}
