package app.core;

/** Pulls one named value out of an expression list. */
public abstract class NamedExtractor {
    public final int kind;

    public NamedExtractor(int kind) {
        this.kind = kind;
    }

    public abstract String getName();

    /**
     * Gives the value named by getName, taken from exprs.
     */
    public abstract Object extract(Exprs exprs);
}
