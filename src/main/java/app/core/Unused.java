package app.core;

/**
 * The kinds of value a field instruction moves, numbered from 1 (0 is no kind): 1 object,
 * 2 boolean, 3 byte, 4 char, 5 short, 6 int, 7 float, 8 long, 9 double.
 */
public class Unused {
    public static final int OBJECT = 1;
    public static final int BOOLEAN = 2;
    public static final int BYTE = 3;
    public static final int CHAR = 4;
    public static final int SHORT = 5;
    public static final int INT = 6;
    public static final int FLOAT = 7;
    public static final int LONG = 8;
    public static final int DOUBLE = 9;

    /**
     * Indexed by kind - 1, so the order must match the constants above.
     */
    private static final String[] NAMES = {"OBJECT", "BOOLEAN", "BYTE", "CHAR", "SHORT", "INT", "FLOAT", "LONG", "DOUBLE"};

    /** The kind of a value of the given type, by the first character of its descriptor. */
    public static int of(AccessKind type) {
        // Only the first descriptor character counts, so 'L' and '[' make every class and array
        // type OBJECT.
        switch (type.getDescriptor().charAt(0)) {
            case 'Z':
                return BOOLEAN;
            case 'B':
                return BYTE;
            case 'C':
                return CHAR;
            case 'S':
                return SHORT;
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
                // Any other first character, such as the void descriptor 'V', has no kind.
                throw new IllegalArgumentException("No value kind for type " + type);
        }
    }

    public static String nameOf(int kind) {
        // Kinds out of range, 0 included, give the text "null" rather than throwing.
        return kind >= 1 && kind <= NAMES.length ? NAMES[kind - 1] : "null";
    }
}
