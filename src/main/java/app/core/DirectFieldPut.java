package app.core;

/** A put of a value register into a field of an object, for one value size of its own. */
public class DirectFieldPut extends FieldPutInsn {
    public final int valueRegister;
    public final int objectRegister;
    public final FieldNode2 field;

    public DirectFieldPut(int valueRegister, int objectRegister, FieldNode2 field) {
        this.valueRegister = valueRegister;
        this.objectRegister = objectRegister;
        this.field = field;
    }
}
