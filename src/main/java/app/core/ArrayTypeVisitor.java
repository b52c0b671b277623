package app.core;

/** Reads the element type of an array signature and hands the array of it to the outer visitor. */
public class ArrayTypeVisitor extends AbstractSignatureVisitor {
    public final AbstractSignatureVisitor outer;

    public ArrayTypeVisitor(AbstractSignatureVisitor outer, ArrayLocator typeTable, AbstractSignatureVisitor owner) {
        super(typeTable);
        this.outer = outer;
    }

    @Override
    public void emitType(ExprType type) {
        // Adds exactly one array level to the type before passing it on.
        outer.emitType(type.makeArray());
    }
}
