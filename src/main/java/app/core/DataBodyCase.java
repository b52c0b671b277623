package app.core;

/** Which body of a data message is set, by its field number (0 for none). */
public enum DataBodyCase {
    SOFT(2),
    CARD(3),
    /**
     * 0 means no body is set, the same as a new builder's databodyCase_.
     */
    DATABODY_NOT_SET(0);

    public final int value;

    DataBodyCase(int value) {
        this.value = value;
    }

    public int getNumber() {
        return value;
    }

    /** Null for a number that names no case. */
    public static DataBodyCase forNumber(int value) {
        // Any other number, including 1, gives null, so callers must check before use.
        switch (value) {
            case 2:
                return SOFT;
            case 3:
                return CARD;
            case 0:
                return DATABODY_NOT_SET;
            default:
                return null;
        }
    }
}
