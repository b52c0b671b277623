package app.core;

/**
 * A visitor of a given API version that passes what it does not handle itself on to its
 * delegate, if it has one.
 */
public class VisitorBase {
    public final int api;
    public final VisitorBase delegate;

    public VisitorBase(int api) {
        // With no delegate, entries this visitor does not handle itself are dropped.
        this(api, null);
    }

    public VisitorBase(int api, VisitorBase delegate) {
        this.api = api;
        this.delegate = delegate;
    }

    /**
     * An override that should keep the chain going has to call this.
     */
    public void visitEntry(int index, EntryInfo entry) {
        if (delegate != null) {
            delegate.visitEntry(index, entry);
        }
    }
}
