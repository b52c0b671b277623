package app.core;

/** A result that can be built once all its parts are merged. */
public interface FinalResult {
    /**
     * Call only after every part is merged; the result is typed as Object.
     */
    Object build();
}
