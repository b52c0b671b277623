package app.core;

/** Which body of a data message is set. */
public enum DataBodyCase {
    SOFT,
    CARD,
    DATABODY_NOT_SET
}
