package app.core;

/** The builder of a generated message: what every builder keeps besides the message's fields. */
public class GeneratedBuilder extends BuilderBase {
    /** The fields read that the message type does not know; none until some are merged. */
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;
}
