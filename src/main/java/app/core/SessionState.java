package app.core;

/** Whether the running app's session still holds; a failed heartbeat ends it for good. */
public final class SessionState {
    /**
     * Volatile so that an invalidate on one thread is seen by the others; nothing sets it back to
     * true.
     */
    private volatile boolean valid = true;

    public void invalidate() {
        valid = false;
    }
}
