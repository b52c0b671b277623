package app.core;

/** Base of the visitors that do nothing by default. */
public abstract class AbstractVisitor {
    public AbstractVisitor() {
    }

    // The argument only tells this constructor apart; it is always null.
    public AbstractVisitor(Object marker) {
    }
}
