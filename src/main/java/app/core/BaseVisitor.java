package app.core;

/**
 * A visitor that passes every call on to the visitor it is attached to, if any; subclasses
 * override the calls they handle.
 */
public class BaseVisitor {
    public BaseVisitor delegate;

    public BaseVisitor() {
    }

    public BaseVisitor(BaseVisitor delegate) {
        this.delegate = delegate;
    }

    /**
     * Replaces the delegate given to the constructor, if any.
     */
    public void attach(BaseVisitor delegate) {
        this.delegate = delegate;
    }

    public <Result> Result visit(ResultVisitor6<? extends Result> visitor) {
        // Goes to visitThird, the general case for visitors without a visit of their own for this
        // node.
        return visitor.visitThird(this);
    }

    public void visitRequirement(VersionKind kind, Level level, Integer errorCode, String message) {
        // Each call is passed on only when a delegate is attached; otherwise it is dropped
        // silently.
        if (delegate != null) {
            delegate.visitRequirement(kind, level, errorCode, message);
        }
    }

    public void setVersion(int major, int minor, int patch) {
        if (delegate != null) {
            delegate.setVersion(major, minor, patch);
        }
    }

    public void finish() {
        if (delegate != null) {
            delegate.finish();
        }
    }
}
