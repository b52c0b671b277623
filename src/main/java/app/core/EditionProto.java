package app.core;

/** The descriptor and field accessor table of the edition features message. */
public final class EditionProto {
    private EditionProto() {
    }

    public static final MessageDescriptor DESCRIPTOR = new MessageDescriptor("FeatureSetEditionDefault", null);
    /**
     * The four field names in the order of their presence bits 0x1 to 0x8 in EditionFeatures.
     */
    public static final AccessorTable FIELD_ACCESSOR_TABLE = new AccessorTable(DESCRIPTOR,
            new String[]{"EditionIntroduced", "EditionDeprecated", "DeprecationWarning", "EditionRemoved"});
}
