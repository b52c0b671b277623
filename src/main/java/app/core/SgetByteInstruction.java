/*
 * Instruction for reading a static byte field. It reports the name SgetByte and opcode 100 and
 * marks itself as a field read. When emitted, it pushes the referenced field into its destination
 * register on the value stack. Visitors reach it through their own visit overload.
 */
package app.core;

public class SgetByteInstruction extends FieldInstruction implements FieldAccess {
    public SgetByteInstruction(int i, FieldNode2 fieldNode2) {
        super(i, fieldNode2);
    }

    public SgetByteInstruction(int i, Writer2 reader, FieldNode2[] fields) {
        super(i, reader, fields);
    }

    @Override
    public final void acceptVisitor(Visitor3 visitor3) {
        visitor3.visit(this);
    }

    @Override
    public final void emit(ValueStack valueStack) {
        valueStack.pushField(this.destRegister, this.fieldRef);
    }

    @Override
    public final String getName() {
        return "SgetByte";
    }

    @Override
    public final int getOpcode() {
        return 100;
    }

    @Override
    public final boolean isFieldRead() {
        return true;
    }
}
