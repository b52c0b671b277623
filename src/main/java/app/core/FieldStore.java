package app.core;

/** putstatic as the code builders write it: stores the value on the stack into a static field. */
public class FieldStore extends PutStaticInsn {
    public FieldStore(FieldNode2 field) {
        // Adds no behaviour; only its type sets it apart from PutStaticInsn.
        super(field);
    }
}
