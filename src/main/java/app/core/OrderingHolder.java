package app.core;

/** A tree visitor whose kind replacements run at a fixed order. */
public class OrderingHolder extends TreeVisitorBase {
    /**
     * A compile-time constant, so callers build in its value and must be recompiled after a
     * change.
     */
    public static final int ORDER = 0;
}
