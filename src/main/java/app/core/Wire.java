package app.core;

import java.nio.ShortBuffer;

/** The 16-bit forms that dex instructions put into code. */
public class Wire {
    /** Writes the index that item has in its section of the file being written; it must fit 16 bits. */
    public static void writeValue(Object item, ShortBuffer buffer, OutputContext context) {
        int index = context.offsetOf(item);
        // Holds only for 0 to 65535; 70000 fails, and so does any negative index such as -1.
        if ((index & 0xFFFF) != index) {
            throw new IllegalStateException("Index " + index + " of " + item + " does not fit 16 bits");
        }
        buffer.put((short) index);
    }
}
