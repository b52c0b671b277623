package app.core;

/** Base of the message builders: the unknown fields read so far, which the built message keeps. */
public abstract class ParseInput {
    /**
     * Starts empty; builders replace it as unknown fields are read or merged.
     */
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;
}
