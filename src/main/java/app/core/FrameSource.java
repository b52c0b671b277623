package app.core;

/**
 * Provides a frame, and the call sites and call targets made in it.
 */
public interface FrameSource {
    CallSite createCall(AccessKind kind);

    CallTarget invoke(AccessKind kind);

    /**
     * The frame that the call sites and call targets belong to.
     */
    Frame frame();
}
