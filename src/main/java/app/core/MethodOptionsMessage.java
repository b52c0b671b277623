package app.core;

/** The options of a service description; the default instance stands for unset options. */
public class MethodOptionsMessage extends MessageBase {
    /**
     * Shared instance; every call to getDefaultInstance returns this same object.
     */
    public static final MethodOptionsMessage DEFAULT_INSTANCE = new MethodOptionsMessage();

    /** The fields read that this message doesn't know, kept to be written back. */
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;

    public static MethodOptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** The message has no required fields, so it is always complete. */
    public boolean isInitialized() {
        return true;
    }
}
