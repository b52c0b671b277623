package app.core;

/**
 * A collection that delegates its queries to another, underlying collection.
 */
public abstract class DelegatingCollection extends ActionMerger {

    /**
     * Returns the backing delegate collection.
     *
     * @return The backing delegate collection.
     */
    public abstract ValuesView delegate();

    /**
     * delegate() is called on every query, so answers follow whatever it currently returns; only
     * isView and size can be overridden.
     */
    public final boolean contains(final Object o) {
        return delegate().contains(o);
    }

    public boolean isView() {
        return delegate().isView();
    }

    public final boolean isEmpty() {
        return delegate().isEmpty();
    }

    public int size() {
        return delegate().size();
    }
}
