package app.core;

import java.util.function.Consumer;

/**
 * Holds the field that a lookup started from.
 */
public class FieldLookup {
    public Object original;
    /** The field's definition once the lookup found it. */
    public Object resolved;
    /** Set when the lookup ended without a definition. */
    public boolean failed;

    /** Whether the lookup is done, found or failed. */
    public boolean isResolved() {
        // Resolved once it has a definition or has failed; failed alone is enough.
        return resolved != null || failed;
    }

    public boolean isFailure() {
        return failed;
    }

    // A lookup resolves to one result: itself.
    public void forEachResult(Consumer consumer) {
        // The consumer gets the lookup itself, not the resolved definition.
        consumer.accept(this);
    }
}
