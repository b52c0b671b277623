package app.core;

/** How many slots a scope lays out. */
public class ScopeLayout {
    public final int count;

    /**
     * The count is stored as given; zero or a negative count is not rejected.
     */
    public ScopeLayout(int count) {
        this.count = count;
    }
}
