package app.core;

import java.util.List;

/** The operands of an instruction, in order. */
public final class OperandList {
    public final List items;

    public OperandList(List items) {
        // The list is kept as given, not copied, so outside changes show here.
        this.items = items;
    }
}
