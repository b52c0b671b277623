package app.core;

/**
 * Describes an extension field: its number, its type, whether it repeats and, for enums, the enum
 * type whose values it holds. Extensions sort by number.
 */
public class ExtensionDescriptor implements FieldKey {
    public final int number;
    public final FieldType fieldType;
    public final boolean repeated;
    /**
     * Null for non-enum fields; ExtensionInfo.convertValue checks for null to decide whether to
     * map numbers back to enum values.
     */
    public final EnumDescriptor enumType;

    public ExtensionDescriptor(int number, FieldType fieldType, boolean repeated, EnumDescriptor enumType) {
        this.number = number;
        this.fieldType = fieldType;
        this.repeated = repeated;
        this.enumType = enumType;
    }

    public int getNumber() {
        return number;
    }

    public boolean isRepeated() {
        return repeated;
    }

    public JavaType getJavaType() {
        return fieldType.getJavaType();
    }

    /**
     * Compares numbers only, so two descriptors with the same number compare equal whatever their
     * types. Integer.compare avoids the overflow that subtraction would risk.
     */
    @Override
    public int compareTo(FieldKey other) {
        return Integer.compare(this.number, other.getNumber());
    }
}
