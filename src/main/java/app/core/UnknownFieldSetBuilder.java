package app.core;

import java.io.ByteArrayOutputStream;

/**
 * Collects the bytes of the fields a parser does not know, so that they are kept and written out
 * again unchanged.
 */
public class UnknownFieldSetBuilder extends ByteArrayOutputStream {
    public EmptyUnknownFields build() {
        // No bytes: the shared EMPTY instead of wrapping a zero-length array.
        return size() == 0 ? EmptyUnknownFields.EMPTY : new EmptyUnknownFields(toByteArray());
    }

    public EmptyUnknownFields toBytes() {
        return build();
    }

    /**
     * Empty output gives the shared ByteData.EMPTY.
     */
    public ByteData toByteData() {
        return size() == 0 ? ByteData.EMPTY : new ByteData(toByteArray());
    }
}
