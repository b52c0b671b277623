package app.core;

/** The rewrite of a union member of the third kind: adds what the member becomes to results. */
public class RewriteSetCallback implements java.util.function.Function {
    public final java.util.Set results;
    public final Rewriter provider;

    public RewriteSetCallback(java.util.Set results, Rewriter provider) {
        this.results = results;
        this.provider = provider;
    }

    /** A symbol value is kept under the method the rewrite maps its symbol to. */
    @Override
    public Object apply(Object value) {
        Symbol symbol = ((SymbolValue) value).symbol;
        // When the rewrite gives back the symbol itself, the original value is added unchanged.
        AccessCall rewritten = provider.keyFor(null, symbol);
        // Returns whether results changed: a duplicate adds nothing and gives false.
        return results.add(rewritten == symbol ? value
                : new SymbolValue(new Symbol(rewritten.holder, rewritten.proto, rewritten.name)));
    }
}
