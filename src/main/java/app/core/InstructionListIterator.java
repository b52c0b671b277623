package app.core;

import java.util.List;

/** An instruction iterator over one list, as the inliner walks it. */
public class InstructionListIterator extends InstructionIterator {
    public InstructionListIterator(List instructions) {
        super(instructions);
    }
}
