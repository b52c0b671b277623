package app.core;

/** A result visitor that the symbol nodes call back on their own visit methods. */
public interface SymbolNodeVisitor {
    /**
     * One method per node class; results are untyped, so callers cast them.
     */
    Object visitSymbol(SymbolNode node);

    Object visitShortSymbol(ShortSymbolNode node);
}
