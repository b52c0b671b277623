package app.core;

/**
 * Kind of a value. The first thirteen are the kinds of an annotation argument value and carry
 * their wire numbers; the others have no wire number (-1).
 */
public enum ValueKind {
    BYTE(0),
    CHAR(1),
    SHORT(2),
    INT(3),
    LONG(4),
    FLOAT(5),
    DOUBLE(6),
    BOOLEAN(7),
    STRING(8),
    CLASS(9),
    ENUM(10),
    ANNOTATION(11),
    ARRAY(12),
    MESSAGE(-1),
    OBJECT(-1),
    REFERENCE(-1),
    INT_OR_FLOAT_OR_OBJECT(-1),
    PLAIN(-1),
    RECEIVER(-1),
    MERGED(-1);

    private final int number;

    ValueKind(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The kind with the given wire number, or null for a number no kind has. */
    public static ValueKind fromNumber(int number) {
        // values() returns a new array on each call, so this scan allocates every time.
        for (ValueKind kind : values()) {
            // The number >= 0 test keeps -1 from matching the kinds with no wire number, so
            // fromNumber(-1) gives null, not MESSAGE.
            if (number >= 0 && kind.number == number) {
                return kind;
            }
        }
        return null;
    }

    /**
     * Each call returns a new array, so callers may change it without affecting the enum.
     */
    public static ValueKind[] allValues() {
        return values();
    }
}
