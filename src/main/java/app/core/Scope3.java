package app.core;

/** A link of a rewrite chain: rewrites an output and hands it on. */
public interface Scope3 {
    /**
     * Returns the rewritten output, which the chain hands to the next link.
     */
    Output rewrite(Output value);
}
