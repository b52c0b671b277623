package app.core;

/** The definition a symbol was unified with, as the unification state records it. */
public class SymbolEntry extends GraphSymbol {
    public SymbolEntry(SymbolDeclaration declaration) {
        // declaration comes from GraphSymbol; this constructor sets it and nothing else.
        this.declaration = declaration;
    }
}
