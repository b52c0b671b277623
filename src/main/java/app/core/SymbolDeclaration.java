package app.core;

/** Where a symbol is declared: the reference that names it there. */
public class SymbolDeclaration {
    /**
     * Final: a declaration keeps the reference it was made with.
     */
    public final NamedReference reference;

    public SymbolDeclaration(NamedReference reference) {
        this.reference = reference;
    }

    public NamedReference getReference() {
        return reference;
    }
}
