package app.core;

import java.io.ByteArrayOutputStream;

/** Collects ints as big-endian bytes. */
public class IntOutputBuffer extends ByteArrayOutputStream implements IntOutput {
    @Override
    public void writeInt(int value) {
        // write keeps only the low eight bits, so 0x01020304 comes out as 01 02 03 04.
        write(value >>> 24);
        write(value >>> 16);
        write(value >>> 8);
        write(value);
    }
}
