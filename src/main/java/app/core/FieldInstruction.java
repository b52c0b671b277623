package app.core;

/** A static field instruction: the register it reads into or writes from, and the field. */
public abstract class FieldInstruction {
    public final int destRegister;
    public final FieldNode2 fieldRef;

    public FieldInstruction(int destRegister, FieldNode2 fieldRef) {
        this.destRegister = destRegister;
        this.fieldRef = fieldRef;
    }

    public abstract void acceptVisitor(Visitor3 visitor3);

    public abstract void execute(ValueStack valueStack);

    public abstract String getName();

    public abstract int getOpcode();

    /** Whether the instruction reads the field (a get) rather than writes it. */
    public abstract boolean isFieldRead();
}
