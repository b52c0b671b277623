package app.core;

/**
 * Describes a field of a message type: its index and type, the message or enum type it holds,
 * whether it belongs to a oneof, and whether its enum is closed.
 */
public class FieldDescriptor {
    public final int index;
    private final FieldType type;
    private final MessageDescriptor messageType;
    private final EnumDescriptor enumType;
    /**
     * True when the field belongs to a oneof; FieldInfo passes whether its oneof is non-null.
     */
    private final boolean oneof;
    private final boolean closedEnum;

    /**
     * Stores its arguments as given; messageType and enumType are null unless the field holds a
     * message or enum.
     */
    public FieldDescriptor(int index, FieldType type, MessageDescriptor messageType, EnumDescriptor enumType, boolean oneof, boolean closedEnum) {
        this.index = index;
        this.type = type;
        this.messageType = messageType;
        this.enumType = enumType;
        this.oneof = oneof;
        this.closedEnum = closedEnum;
    }

    public FieldType type() {
        return type;
    }

    /** The message type of a message field, null for other fields. */
    public MessageDescriptor messageType() {
        return messageType;
    }

    /** The enum type of an enum field, null for other fields. */
    public EnumDescriptor getEnumType() {
        return enumType;
    }

    public boolean isOneof() {
        return oneof;
    }

    public boolean isClosedEnum() {
        return closedEnum;
    }
}
