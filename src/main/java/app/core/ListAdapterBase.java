package app.core;

/** An adapter over the items of a list source. */
public class ListAdapterBase<T> {
    public final ListSource source;

    /**
     * Keeps the given source itself, not a copy, so the adapter sees later changes to it.
     */
    public ListAdapterBase(ListSource source) {
        this.source = source;
    }
}
