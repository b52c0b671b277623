package app.core;

/** Wraps a type so that it can be handed on where a supplier's result is expected. */
public class AccessWrapper {
    /**
     * The constructor leaves kind unset, so it is assigned afterwards.
     */
    public AccessKind kind;

    // The argument only tells this constructor apart; it is always null.
    public AccessWrapper(Object marker) {
    }
}
