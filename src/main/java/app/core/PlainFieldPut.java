package app.core;

/** iput-boolean: stores a boolean register into a field of an object. */
public class PlainFieldPut extends FieldPutInsn {
    public PlainFieldPut(int valueRegister, int objectRegister, FieldNode2 field) {
        super(valueRegister, objectRegister, field);
    }

    @Override
    public int getOpcode() {
        // 0x5c is the Dalvik opcode for iput-boolean.
        return 0x5c;
    }
}
