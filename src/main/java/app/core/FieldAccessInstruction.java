package app.core;

/**
 * An instruction with two registers and a field operand, such as a field store.
 */
public abstract class FieldAccessInstruction {
    public final int register1;
    public final int register2;
    public final Object item;

    public FieldAccessInstruction(int register1, int register2, FieldNode2 field) {
        this.register1 = register1;
        this.register2 = register2;
        this.item = field;
    }

    public abstract String getName();

    public abstract int getOpcode();

    public abstract boolean isWide();

    public abstract void write(Visitor3 out);

    public abstract void emit(ValueStack out);
}
