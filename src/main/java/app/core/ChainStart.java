package app.core;

/** The start of a chain; then appends the next chain. */
public interface ChainStart {
    Chain then(Chain next);
}
