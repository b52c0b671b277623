package app.core;

/** The descriptor and field accessor table of the extension options message. */
public final class DescriptorRegistry {
    private DescriptorRegistry() {
    }

    public static final MessageDescriptor extensionOptionsDescriptor = new MessageDescriptor("ExtensionOptions", null);
    /**
     * The empty name array gives this table no field accessors at all.
     */
    public static final AccessorTable extensionOptionsAccessorTable =
            new AccessorTable(extensionOptionsDescriptor, new String[0]);
}
