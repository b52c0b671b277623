package app.core;

/**
 * The descriptor of a field as a registry holds it (an extension, usually): a FieldInfo that also
 * tells its Java kind as a ValueKind.
 */
public class OperandValue extends FieldInfo {
    /**
     * Every value is handed to FieldInfo unchanged; this class adds only javaKind.
     */
    public OperandValue(int index, String name, String fullName, int number, FieldType type, FieldKind fieldKind,
            LiteralType literalType, JavaType javaType, MessageDescriptor containingType, MessageDescriptor messageType,
            EnumDescriptor enumType, MemberInfo2 oneof, boolean extension, MessageDescriptor extensionScope, boolean repeated,
            boolean required, boolean packable, boolean keyed, boolean closedEnum, boolean isStatic) {
        super(index, name, fullName, number, type, fieldKind, literalType, javaType, containingType, messageType,
                enumType, oneof, extension, extensionScope, repeated, required, packable, keyed, closedEnum, isStatic);
    }

    /** The kind of value the field holds: MESSAGE for a message field, else the kind of its Java type. */
    public ValueKind javaKind() {
        // Each listed Java type maps to the ValueKind of the same name. A null Java type makes the
        // switch throw a NullPointerException.
        switch (getJavaType()) {
            case INT:
                return ValueKind.INT;
            case LONG:
                return ValueKind.LONG;
            case FLOAT:
                return ValueKind.FLOAT;
            case DOUBLE:
                return ValueKind.DOUBLE;
            case BOOLEAN:
                return ValueKind.BOOLEAN;
            case STRING:
                return ValueKind.STRING;
            case ENUM:
                return ValueKind.ENUM;
            case MESSAGE:
                return ValueKind.MESSAGE;
            // Any Java type not listed above comes out as OBJECT.
            default:
                return ValueKind.OBJECT;
        }
    }
}
