package app.core;

/** Filters over the candidates of a merge group. */
public class NodeFilters {
    /** The candidates a merge target is preferably picked from: those that are ready. */
    public static final ObjectPredicate PREFERRED = value -> ((Exprs) value).isReady();
}
