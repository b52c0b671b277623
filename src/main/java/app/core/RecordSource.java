package app.core;

/** Builder state that a built message takes over: the unknown fields read so far. */
public abstract class RecordSource extends BuilderBase {
    /**
     * Starts at the shared EMPTY instance, so it is never null at first.
     */
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;
}
