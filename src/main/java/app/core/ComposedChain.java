package app.core;

/** A chain made of a first value followed by the next chain. */
public class ComposedChain extends Chain {
    public final ChainingValue first;
    public final Chain next;

    /**
     * Both parts are stored as passed, without null checks.
     */
    public ComposedChain(ChainingValue first, Chain next) {
        this.first = first;
        this.next = next;
    }
}
