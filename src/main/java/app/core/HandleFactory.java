package app.core;

/** Creates the handle of a name; the flag is handed on to the handle source. */
public interface HandleFactory {
    /**
     * Returns the handle for name; the flag's meaning is left to the handle source.
     */
    Handle createHandle(String name, boolean flag);
}
