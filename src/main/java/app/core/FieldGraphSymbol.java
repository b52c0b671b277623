package app.core;

/** A field of the symbol graph, known by its id. */
public class FieldGraphSymbol extends GraphSymbol {
    public final SymbolId id;

    public FieldGraphSymbol(SymbolId id) {
        this.id = id;
    }

    /**
     * Returns itself, typed, so callers need no cast.
     */
    @Override
    public FieldGraphSymbol asField() {
        return this;
    }
}
