package app.core;

/**
 * The resolution of a method on an array type (its clone): the call is served by the VM and is
 * never rewritten.
 */
public final class NoOpResolution extends ResolutionResult {
    public static final NoOpResolution INSTANCE = new NoOpResolution();

    @Override
    public Binding getResolvedMethod() {
        // Always null, because no method definition exists to rewrite the call to.
        return null;
    }
}
