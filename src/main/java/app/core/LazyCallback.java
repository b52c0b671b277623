package app.core;

/** The resolve step, picked by kind, that adds the lazily built set's values to results. */
public class LazyCallback implements java.util.function.Consumer {
    public final LazySet lazySet;
    public final java.util.Set results;
    public final int kind;

    public LazyCallback(LazySet lazySet, java.util.Set results, int kind) {
        this.lazySet = lazySet;
        this.results = results;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Only kind 28 is handled; any other kind throws on the first value.
        switch (kind) {
            case 28:
                // A symbol value stays only when the lazily gathered set holds its symbol.
                if (lazySet.get().contains(((SymbolValue) value).symbol)) {
                    results.add(value);
                }
                return;
            default:
                throw new UnexpectedKindException();
        }
    }
}
