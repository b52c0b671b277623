package app.core;

/** Makes handles by name. */
public interface AltHandleSource {
    /**
     * What flag selects is left to each implementation; the interface does not say.
     */
    Handle createHandle(String name, boolean flag);
}
