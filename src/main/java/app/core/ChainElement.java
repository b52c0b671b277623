package app.core;

/** An element of a chain; then appends the next chain. */
public interface ChainElement {
    Chain then(Chain next);
}
