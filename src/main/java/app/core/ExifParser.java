package app.core;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/** Reads the EXIF tags of an image stream. */
public class ExifParser {
    public final ExifInterface exif;
    /** The platform reader decodes the values itself, so tags come out in this order. */
    public final ByteOrder byteOrder = ByteOrder.nativeOrder();

    public ExifParser(InputStream in) throws IOException {
        this.exif = new ExifInterface(in);
    }

    /** The tag of that name, or null when the image has none. */
    public ExifTag findTag(String name) {
        // getAttribute answers null for an absent tag, and findTag returns that null rather than
        // an ExifTag.
        String value = exif.getAttribute(name);
        return value == null ? null : new ExifTag(name, value);
    }
}
