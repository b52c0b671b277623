package app.core;

public abstract class AbstractFilter {
    /**
     * The filter after this one. Each filter holds only the link onward.
     */
    public final AbstractFilter next;

    public AbstractFilter(AbstractFilter next) {
        this.next = next;
    }

    public abstract boolean rejects(AccessKind kind, Scope scope);
}

