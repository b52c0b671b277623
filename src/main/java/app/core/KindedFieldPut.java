package app.core;

/**
 * A put into a field of an object for the int, short and wide value kinds, which share this class;
 * variant tells which: 0 iput (int or float), 1 iput-short, 2 iput-wide (long or double).
 */
public class KindedFieldPut extends FieldPutInsn {
    public final int variant;

    /**
     * variant is not checked here; its value only picks the opcode below.
     */
    public KindedFieldPut(int valueRegister, int objectRegister, FieldNode2 field, int variant) {
        super(valueRegister, objectRegister, field);
        this.variant = variant;
    }

    @Override
    public int getOpcode() {
        // Any variant other than 1 or 2, 0 included, falls to the default and is written as plain
        // iput.
        switch (this.variant) {
            case 1:
                return 0x5f;
            case 2:
                return 0x5a;
            default:
                return 0x59;
        }
    }
}
