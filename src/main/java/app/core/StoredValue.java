package app.core;

/** A value kept in a local slot while an expression is emitted; the slot is released after. */
public class StoredValue extends VariableSlot {
    public final JType type;
    public final int slot;
    public final StackWriter stack;

    public StoredValue(JType type, int slot, StackWriter stack) {
        this.type = type;
        this.slot = slot;
        this.stack = stack;
    }

    /** Loads the slot: its value, of the stored type, goes on top of the stack. */
    @Override
    public void emit(Visitor visitor) {
        // Only the stack model is updated here. The value pushed has the stored type.
        stack.push(type, false);
    }

    @Override
    public String getSourceText() {
        // Slot 3, for example, gives "$slot3".
        return "$slot" + slot;
    }
}
