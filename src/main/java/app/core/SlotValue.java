package app.core;

/** A value slot taken from a result; it must be initialized before it is read. */
public class SlotValue {
    /**
     * Public and writable: whoever fills the slot sets this before any reader calls isInitialized.
     */
    public boolean initialized;

    public boolean isInitialized() {
        return initialized;
    }
}
