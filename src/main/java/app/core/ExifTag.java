package app.core;

import java.nio.ByteOrder;

/** One EXIF tag and its value as text. */
public class ExifTag {
    public final String name;
    public final String value;

    public ExifTag(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /** The value as an int; text that is no number throws NumberFormatException. */
    public int intValue(ByteOrder order) {
        // Whitespace around the number is trimmed first, so " 72 " gives 72.
        return Integer.parseInt(value.trim());
    }
}
