package app.core;

/** Which actions an action iterator visits. */
public enum IterationMode {
    ALL,
    // Only the writes of static fields.
    STATIC_PUTS;

    /**
     * ALL accepts every action, null included; STATIC_PUTS accepts only ActionEntry instances, so
     * a null action never passes it.
     */
    public boolean accepts(Object action) {
        return this == ALL || action instanceof ActionEntry;
    }
}
