package app.core;

/** The result a chain builder makes; it is told once the result is ready. */
public class ResultWrapper {
    public boolean ready;

    public void notifyReady() {
        // Only ever set here, never cleared, so ready stays true once told.
        ready = true;
    }
}
