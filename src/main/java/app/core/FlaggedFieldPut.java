package app.core;

/**
 * A put into a field of an object for one of two value kinds sharing this class; kind tells which
 * (as the size of the stored value decides).
 */
public class FlaggedFieldPut extends FieldPutInsn {
    public final int valueRegister;
    public final int objectRegister;
    public final FieldNode2 field;
    public final int kind;

    public FlaggedFieldPut(int valueRegister, int objectRegister, FieldNode2 field, int kind) {
        this.valueRegister = valueRegister;
        this.objectRegister = objectRegister;
        this.field = field;
        this.kind = kind;
    }
}
