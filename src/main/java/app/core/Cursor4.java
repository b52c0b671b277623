package app.core;

import java.util.List;
import java.util.ListIterator;

/** Walks the instructions of a block while the moves in it are scheduled: the list and where the walk stands. */
public class Cursor4 {
    public final List list;
    public final ListIterator iterator;

    public Cursor4(List list) {
        this.list = list;
        // The iterator starts before the first instruction.
        this.iterator = list.listIterator();
    }

    /** Takes the instruction at the cursor into the pending bindings. */
    public void process(BaseInsn insn, Bindings bindings) {
        // Only adds to bindings. The list and the iterator position stay unchanged.
        bindings.items.add(insn);
    }
}
