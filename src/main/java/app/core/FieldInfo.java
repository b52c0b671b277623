package app.core;

/**
 * The full description of a field of a message type: its name and number, the message type it
 * belongs to (and, for an extension, the scope it is declared in), its oneof, how it is stored,
 * and how often it may occur.
 */
public class FieldInfo extends FieldDescriptor {
    public final String fullName;
    public final MessageDescriptor containingType;
    public final MemberInfo2 oneof;
    private final String name;
    private final int number;
    private final FieldKind fieldKind;
    private final LiteralType literalType;
    private final JavaType javaType;
    private final boolean extension;
    private final MessageDescriptor extensionScope;
    private final boolean repeated;
    private final boolean required;
    private final boolean packable;
    private final boolean keyed;
    private final boolean isStatic;

    public FieldInfo(int index, String name, String fullName, int number, FieldType type, FieldKind fieldKind,
            LiteralType literalType, JavaType javaType, MessageDescriptor containingType, MessageDescriptor messageType,
            EnumDescriptor enumType, MemberInfo2 oneof, boolean extension, MessageDescriptor extensionScope, boolean repeated,
            boolean required, boolean packable, boolean keyed, boolean closedEnum, boolean isStatic) {
        // The descriptor keeps only whether there is a oneof; this class keeps the oneof itself.
        super(index, type, messageType, enumType, oneof != null, closedEnum);
        this.name = name;
        this.fullName = fullName;
        this.number = number;
        this.fieldKind = fieldKind;
        this.literalType = literalType;
        this.javaType = javaType;
        this.containingType = containingType;
        this.oneof = oneof;
        this.extension = extension;
        this.extensionScope = extensionScope;
        this.repeated = repeated;
        this.required = required;
        this.packable = packable;
        this.keyed = keyed;
        this.isStatic = isStatic;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public FieldKind fieldKind() {
        return fieldKind;
    }

    /**
     * Same value as fieldKind().
     */
    public FieldKind getFieldType() {
        return fieldKind;
    }

    public LiteralType getLiteralType() {
        return literalType;
    }

    public JavaType getJavaType() {
        return javaType;
    }

    /** The Java class a value of this field has (the element class for a repeated field). */
    public Class getType() {
        // A null javaType throws NullPointerException here. ENUM shares int.class with INT,
        // BYTE_STRING gives CodedInput3, and every other kind gives Object.
        switch (javaType) {
            case INT:
            case ENUM:
                return int.class;
            case LONG:
                return long.class;
            case FLOAT:
                return float.class;
            case DOUBLE:
                return double.class;
            case BOOLEAN:
                return boolean.class;
            case STRING:
                return String.class;
            case BYTE_STRING:
                return CodedInput3.class;
            default:
                return Object.class;
        }
    }

    public MessageDescriptor getMessageType() {
        // Same as messageType(): null unless this is a message field.
        return messageType();
    }

    /**
     * The message type an extension is declared in; null for other fields and for extensions
     * declared at file level.
     */
    public MessageDescriptor getExtensionScope() {
        return extensionScope;
    }

    public boolean isExtension() {
        return extension;
    }

    public boolean isRepeated() {
        return repeated;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isOptional() {
        // Derived, not stored: true for any field that is neither required nor repeated.
        return !required && !repeated;
    }

    public boolean isPackable() {
        return packable;
    }

    /** Whether this is the field of a map, whose entries are keyed. */
    public boolean isKeyed() {
        return keyed;
    }

    public boolean isStatic() {
        return isStatic;
    }

    @Override
    public String toString() {
        // Prints the full name, not the short one.
        return fullName;
    }
}
