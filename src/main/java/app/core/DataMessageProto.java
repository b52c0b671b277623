package app.core;

/**
 * The descriptors and field accessor tables of the messages of the data file: DataMessage, its
 * card body BasicDataMessage, and the device info message.
 */
public final class DataMessageProto {
    private DataMessageProto() {
    }

    /**
     * The alias fields below read these finals during static initialization, so they must stay
     * declared after them or they would read null.
     */
    public static final MessageDescriptor DESCRIPTOR = new MessageDescriptor("DataMessage", null);
    // Field accessor names first, then the oneof's.
    public static final AccessorTable FIELD_ACCESSOR_TABLE =
            new AccessorTable(DESCRIPTOR, new String[]{"DataType", "Soft", "Card", "Databody"});
    // The device info builder reads its table under this name.
    public static final AccessorTable fieldAccessorTable = FIELD_ACCESSOR_TABLE;

    /**
     * configDescriptor and configFieldAccessorTable alias these two, so both builders share one
     * instance.
     */
    public static final MessageDescriptor basicDataMessageDescriptor = new MessageDescriptor("BasicDataMessage", null);
    public static final AccessorTable basicDataMessageFieldAccessorTable =
            new AccessorTable(basicDataMessageDescriptor, new String[]{"Basic", "Op", "Data"});

    // ConfigBuilder3 builds BasicDataMessage and reads its tables under these names.
    public static final MessageDescriptor configDescriptor = basicDataMessageDescriptor;
    public static final AccessorTable configFieldAccessorTable = basicDataMessageFieldAccessorTable;
}
