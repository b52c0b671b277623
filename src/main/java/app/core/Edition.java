package app.core;

/** Protobuf editions by their wire numbers. */
public enum Edition {
    EDITION_UNKNOWN(0),
    EDITION_PROTO2(998),
    EDITION_PROTO3(999),
    EDITION_2023(1000),
    EDITION_2024(1001),
    /**
     * 0x7FFFFFFF is Integer.MAX_VALUE, above every other edition number.
     */
    EDITION_MAX(0x7FFFFFFF);

    public final int number;

    Edition(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The edition with that wire number, or null for one this enum does not know. */
    public static Edition forNumber(int number) {
        // Linear scan over the constants; any number not listed, including a negative one, returns
        // null.
        for (Edition edition : values()) {
            if (edition.number == number) {
                return edition;
            }
        }
        return null;
    }
}
