package app.core;

/** The result set with no results. */
public class EmptyResults extends ResultSet {
    /**
     * One shared instance with no results.
     */
    public static final EmptyResults DEFAULT = new EmptyResults();
}
