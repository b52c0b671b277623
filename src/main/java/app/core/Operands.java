package app.core;

import java.util.LinkedList;

/** The code of a method as blocks, entry block first, with marks for walks over them. */
public class Operands {
    public final LinkedList<Block> blocks = new LinkedList<>();
    public int usedMarks;

    public Block entryBlock() {
        return blocks.getFirst();
    }

    /** Reserves a mark bit that no other walk uses until it is released. */
    public int newMark() {
        for (int i = 0; i < 32; i++) {
            int mark = 1 << i;
            if ((usedMarks & mark) == 0) {
                usedMarks |= mark;
                return mark;
            }
        }
        throw new IllegalStateException("Out of marks");
    }

    public void releaseMark(int mark) {
        usedMarks &= ~mark;
    }
}
