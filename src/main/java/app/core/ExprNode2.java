package app.core;

/** putfield as the code builders write it: stores into a field, given with its declaring field. */
public class ExprNode2 extends PutFieldInsn {
    public ExprNode2(FieldNode2 field, FieldNode2 declaringField) {
        // Passes both fields on to PutFieldInsn unchanged.
        super(field, declaringField);
    }
}
