package app.core;

/** The result of resolving a method a traced instruction refers to: one target, or none. */
public class CallResult {
    public final ResolutionResult resolution;

    public CallResult(ResolutionResult resolution) {
        this.resolution = resolution;
    }

    public boolean isResolved() {
        // A null resolution, or one that is not a single resolution, counts as unresolved.
        return resolution != null && resolution.isSingleResolution();
    }

    /** The class and method found; null when the call did not resolve to one. */
    public Route target() {
        return resolution == null ? null : resolution.asSingleResolution();
    }
}
