package app.core;

/** A method of the symbol graph, known by its signature. */
public class MethodGraphSymbol extends GraphSymbol {
    public final SymbolSignature signature;

    public MethodGraphSymbol(SymbolSignature signature) {
        this.signature = signature;
    }

    @Override
    public MethodGraphSymbol asMethod() {
        return this;
    }
}
