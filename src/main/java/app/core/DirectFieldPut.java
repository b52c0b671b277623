package app.core;

/** iput-char: stores a char register into a field of an object. */
public class DirectFieldPut extends FieldPutInsn {
    public DirectFieldPut(int valueRegister, int objectRegister, FieldNode2 field) {
        super(valueRegister, objectRegister, field);
    }

    @Override
    public int getOpcode() {
        // 0x5e is the dex opcode of iput-char.
        return 0x5e;
    }
}
