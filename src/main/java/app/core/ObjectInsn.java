package app.core;

/** Stores a value into an array element (the xastore instructions); kind tells the element type. */
public class ObjectInsn extends AbstractInsn2 {
    /**
     * Fixed at construction; tells which element type the store writes.
     */
    public final ElementKind kind;

    public ObjectInsn(ElementKind kind) {
        this.kind = kind;
    }
}
