package app.core;

/** Visits debug frame entries; subclasses override the kinds they handle, the others are skipped. */
public class FrameVisitor {
    /**
     * Empty, so a visitor ignores set-position entries unless it overrides this method.
     */
    public void visit(SetPositionFrame frame) {
    }
}
