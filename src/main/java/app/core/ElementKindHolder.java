package app.core;

/** The class-file array store (xASTORE) for elements of one kind. */
public class ElementKindHolder {
    public final ArrayElementKind kind;

    public ElementKindHolder(ArrayElementKind kind) {
        this.kind = kind;
    }

    /**
     * Names the kind, so stores of different kinds read apart in text.
     */
    @Override
    public String toString() {
        return "ArrayStore(" + kind + ")";
    }
}
