package app.core;

/** A value kept in a local slot while an expression is emitted; the slot is released after. */
public class StoredValue {
    public final JType type;
    public final int slot;
    public final StackWriter stack;

    public StoredValue(JType type, int slot, StackWriter stack) {
        this.type = type;
        this.slot = slot;
        this.stack = stack;
    }
}
