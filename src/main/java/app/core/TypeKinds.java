package app.core;

/**
 * The kind of a field's type as the static-get opcode needs it: 1 reference (class or array),
 * 2 boolean, 3 byte, 4 char, 5 short, 6 int, 7 float, 8 long, 9 double.
 */
public class TypeKinds {
    /** The encoded-item kind of a method signature. */
    public static final DescriptorType DEFAULT = new DescriptorType() {
        @Override
        public String toString() {
            return "METHOD";
        }
    };

    /**
     * Indexed by kind - 1: kind 1 maps to OBJECT and kind 9 to DOUBLE.
     */
    private static final String[] NAMES = {"OBJECT", "BOOLEAN", "BYTE", "CHAR", "SHORT", "INT", "FLOAT", "LONG", "DOUBLE"};

    /** The kind of type, read from the first character of its descriptor. */
    public static int kindOf(AccessKind type) {
        // Only the first descriptor character counts, so "[I" and "Ljava/lang/Object;" are both
        // reference kind 1.
        switch (type.getDescriptor().charAt(0)) {
            case 'L':
            case '[':
                return 1;
            case 'Z':
                return 2;
            case 'B':
                return 3;
            case 'C':
                return 4;
            case 'S':
                return 5;
            case 'I':
                return 6;
            case 'F':
                return 7;
            case 'J':
                return 8;
            case 'D':
                return 9;
            default:
                // The void descriptor V, or any character that is not a field type, throws.
                throw new UnsupportedException("Unexpected type: " + type.getDescriptor());
        }
    }

    /** The name of a kind, for messages. */
    public static String nameOf(int kind) {
        // Out-of-range kinds such as 0 or 10 print as "kind 0" or "kind 10" instead of throwing.
        return kind >= 1 && kind <= NAMES.length ? NAMES[kind - 1] : "kind " + kind;
    }
}
