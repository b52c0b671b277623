package app.core;

/** iput: stores a one-register value into a field of an object. */
public class PlainFieldPut extends FieldPutInsn {
    public final int valueRegister;
    public final int objectRegister;
    public final FieldNode2 field;

    public PlainFieldPut(int valueRegister, int objectRegister, FieldNode2 field) {
        this.valueRegister = valueRegister;
        this.objectRegister = objectRegister;
        this.field = field;
    }
}
