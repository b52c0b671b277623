package app.core;

/** The result of resolving a method reference: a single route, or a failure. */
public abstract class ResolutionResult extends ResolvedTarget {
    /**
     * A shared failure with no resolved method, so overrides reports true for it and
     * isOverriddenBy reports false.
     */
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

    /**
     * By default a result succeeds; failing results override this.
     */
    public boolean isFailedResolution() {
        return false;
    }

    /** Whether the resolution failed (or the found member may not be used from where it was checked). */
    public boolean hasErrors() {
        return isFailedResolution();
    }

    /**
     * By default there is no single route; results that find one override both methods.
     */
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

    /** The single route, or null when the resolution has none. */
    public Route getSingleTarget() {
        return asSingleResolution();
    }

    /** Whether the resolution found one method (the same as isSingleResolution). */
    public boolean isLocal() {
        return isSingleResolution();
    }

    /** The single route the resolution found, or null. */
    public Route owner() {
        return asSingleResolution();
    }

    /** Whether the resolution failed (the same as isFailedResolution). */
    public boolean isMember() {
        return isFailedResolution();
    }

    /** This result as the failed resolution it is. */
    public ResolutionResult parent() {
        return this;
    }

    /** Whether a call from context fails with NoSuchMethodError: the failed resolution found no method. */
    public boolean overrides(Exprs context, AppInfo appInfo) {
        // The context and appInfo are not consulted; only the failure and the missing method
        // decide.
        return isFailedResolution() && getResolvedMethod() == null;
    }

    /**
     * Whether a call from context fails with IllegalAccessError: the failed resolution found a
     * method, but a private one.
     */
    public boolean isOverriddenBy(Exprs context, AppInfo appInfo) {
        // A successful result never reports an access error, even when its method is private.
        Binding method = getResolvedMethod();
        return isFailedResolution() && method != null && method.isPrivate();
    }
}
