package app.core;

/** Rewrites calls whose owner is not that of the target call. */
public class CallFilter {
    /**
     * The call whose owner others are compared against; fixed at construction.
     */
    public final MethodCall target;

    public CallFilter(MethodCall target) {
        this.target = target;
    }
}
