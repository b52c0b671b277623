package app.core;

/**
 * The kind of a value in a frame slot or on the operand stack.
 */
public enum FrameKind {
    OBJECT,
    INT,
    FLOAT,
    LONG,
    DOUBLE;

    private static final FrameKind[] ALL = values();

    public static FrameKind[] all() {
        // A copy, so callers cannot change the cached array.
        return ALL.clone();
    }

    /** The kind of value a type with the given first descriptor character takes. */
    public static FrameKind fromDescriptor(char descriptor) {
        // boolean, byte, short and char all take an int slot.
        switch (descriptor) {
            case 'Z':
            case 'B':
            case 'S':
            case 'C':
            case 'I':
                return INT;
            case 'F':
                return FLOAT;
            case 'J':
                return LONG;
            case 'D':
                return DOUBLE;
            case 'L':
            case '[':
                return OBJECT;
            default:
                // Void, or any other character, has no kind and throws.
                throw new IllegalArgumentException("No frame kind for descriptor " + descriptor);
        }
    }

    /** The kind of value a field or array element of the given member type loads as. */
    public static FrameKind of(MemberType type) {
        switch (type) {
            case OBJECT:
                return OBJECT;
            // Booleans, bytes, chars and shorts all load as int values.
            case BOOLEAN_OR_BYTE:
            case CHAR:
            case SHORT:
            case INT:
                return INT;
            case FLOAT:
                return FLOAT;
            case LONG:
                return LONG;
            case DOUBLE:
                return DOUBLE;
            default:
                // The imprecise kinds only describe values whose exact kind is not known yet.
                throw new IllegalArgumentException("No frame kind for member type " + type);
        }
    }

    public boolean isReference() {
        return this == OBJECT;
    }
}
