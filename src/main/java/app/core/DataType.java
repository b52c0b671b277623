package app.core;

/** Wire enum of a data message's type; numbers it does not know read as UNRECOGNIZED. */
public enum DataType {
    Soft(0),
    Card(1),
    UNRECOGNIZED(-1);

    public final int value;

    DataType(int value) {
        this.value = value;
    }

    /**
     * UNRECOGNIZED throws here, since its -1 is no wire number.
     */
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * An unknown number gives null, not UNRECOGNIZED, so callers must handle the null.
     */
    public static DataType forNumber(int value) {
        switch (value) {
            case 0:
                return Soft;
            case 1:
                return Card;
            default:
                return null;
        }
    }
}
