package app.core;

/**
 * A put into a field of an object for the wide and reference value kinds, which share this class;
 * kind tells which (as the size of the stored value decides).
 */
public class KindedFieldPut extends FieldPutInsn {
    public final int valueRegister;
    public final int objectRegister;
    public final FieldNode2 field;
    public final int kind;

    public KindedFieldPut(int valueRegister, int objectRegister, FieldNode2 field, int kind) {
        this.valueRegister = valueRegister;
        this.objectRegister = objectRegister;
        this.field = field;
        this.kind = kind;
    }
}
