package app.core;

/** Visits one version requirement; each call is passed on to the delegate when there is one. */
public class RequirementVisitor {
    public final RequirementVisitor delegate;

    public RequirementVisitor() {
        // With no delegate every call does nothing, so a subclass overrides only the calls it
        // needs.
        this(null);
    }

    public RequirementVisitor(RequirementVisitor delegate) {
        this.delegate = delegate;
    }

    public void setHeader(VersionKind kind, RequirementLevel level, Integer errorCode, String message) {
        if (this.delegate != null) {
            // Passes the values on as given; errorCode and message may be null.
            this.delegate.setHeader(kind, level, errorCode, message);
        }
    }

    public void setVersion(int major, int minor, int patch) {
        if (this.delegate != null) {
            this.delegate.setVersion(major, minor, patch);
        }
    }

    public void finish() {
        if (this.delegate != null) {
            this.delegate.finish();
        }
    }
}
