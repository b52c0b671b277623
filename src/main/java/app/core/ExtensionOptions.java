package app.core;

/** One part of an option name: the name text and whether it names an extension; both are required. */
public class ExtensionOptions extends MessageBase {
    /**
     * The default instance is built with no builder and has no bits set.
     */
    public static final ExtensionOptions DEFAULT_INSTANCE = new ExtensionOptions(null, null);

    /**
     * Bit 1 records that namePart_ is set; bit 2 records that isExtension_ is set.
     */
    public int bitField0_;
    /** A String, or the raw bytes read from the wire. */
    public Object namePart_ = "";
    public boolean isExtension_;
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;

    public ExtensionOptions(ExtensionOptionsBuilder builder, Object unused) {
    }

    public static ExtensionOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasNamePart() {
        return (bitField0_ & 1) != 0;
    }

    public boolean hasIsExtension() {
        return (bitField0_ & 2) != 0;
    }

    public boolean getIsExtension() {
        return isExtension_;
    }

    public EmptyUnknownFields getUnknownFields() {
        return unknownFields;
    }

    public boolean isInitialized() {
        // Both fields are required; an unset bit makes the message uninitialized.
        return hasNamePart() && hasIsExtension();
    }
}
