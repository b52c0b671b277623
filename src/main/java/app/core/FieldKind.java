package app.core;

/**
 * How a field is stored; its number is its position in this list.
 */
public enum FieldKind {
    NONE,
    INT32,
    MESSAGE,
    GROUP,
    ENUM,
    MESSAGE_LIST,
    GROUP_LIST;

    /**
     * The number is the ordinal, so inserting or reordering constants changes every number.
     */
    public int getNumber() {
        return ordinal();
    }

    /** The kind with this number, or null when there is none. */
    public static FieldKind forNumber(int number) {
        FieldKind[] all = values();
        // A negative or too large number gives null rather than throwing.
        return number >= 0 && number < all.length ? all[number] : null;
    }

    /** The wire type that values of this kind are written with. A NONE kind has none. */
    public int getWireType() {
        // INT32 and ENUM share wire type 0; each list kind uses the wire type of its single kind.
        switch (this) {
            case INT32:
            case ENUM:
                return 0;
            case MESSAGE:
            case MESSAGE_LIST:
                return 2;
            case GROUP:
            case GROUP_LIST:
                return 3;
            default:
                // NONE reaches here and throws.
                throw new IllegalStateException("No wire type for " + this);
        }
    }
}
