/*
 * Chaining this value wraps it and the next chain in one composed chain.
 */
package app.core;

public interface ChainingValue extends ChainStart, ChainElement {
    @Override
    default Chain then(final Chain next) {
        return new ComposedChain(this, next);
    }
}
