package app.core;

/** What a candidate filter belongs to: the matcher it tests candidates with. */
public class FilterOwner {
    /**
     * Final, so every candidate is tested with the same matcher.
     */
    public final FilterMatcher matcher;

    public FilterOwner(FilterMatcher matcher) {
        this.matcher = matcher;
    }
}
