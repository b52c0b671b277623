package app.core;

/** The result of resolving a method reference: a single route, or a failure. */
public abstract class ResolutionResult {
    public static final ResolutionResult FAILED = new ResolutionResult() {
        @Override
        public boolean isFailedResolution() {
            return true;
        }

        @Override
        public Binding getResolvedMethod() {
            return null;
        }
    };

    public boolean isFailedResolution() {
        return false;
    }

    /** Whether the resolution failed (or the found member may not be used from where it was checked). */
    public boolean hasErrors() {
        return isFailedResolution();
    }

    public boolean isSingleResolution() {
        return false;
    }

    public Route asSingleResolution() {
        return null;
    }

    /** The class and member of the single route, or null when there is none. */
    public Route singleNode() {
        return asSingleResolution();
    }

    /** The single route, or null when the resolution has none. */
    public Route first() {
        return asSingleResolution();
    }

    public abstract Binding getResolvedMethod();
}
