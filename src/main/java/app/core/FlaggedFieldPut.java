package app.core;

/**
 * A put into a field of an object for one of two value kinds sharing this class; variant tells which:
 * 1 iput-object (a reference), 0 iput-byte.
 */
public class FlaggedFieldPut extends FieldPutInsn {
    public final int variant;

    public FlaggedFieldPut(int valueRegister, int objectRegister, FieldNode2 field, int variant) {
        super(valueRegister, objectRegister, field);
        this.variant = variant;
    }

    @Override
    public int getOpcode() {
        // Any variant other than 1 gives 0x5d, iput-byte.
        return this.variant == 1 ? 0x5b : 0x5d;
    }
}
