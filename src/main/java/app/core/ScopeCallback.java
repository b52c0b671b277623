package app.core;

/** The callback a scope entry is given: what it was made from, and kind, which picks its variant. */
public class ScopeCallback {
    public final Object first;
    public final Object second;
    public final int kind;

    public ScopeCallback(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
