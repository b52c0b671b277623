package app.core;

import java.io.ByteArrayOutputStream;

/** Collects written values as big-endian bytes. */
public class DataSink {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public void writeLong(long value) {
        // The shift runs from 56 down to 0, writing eight bytes with the most significant first;
        // write keeps only each int's low byte.
        for (int shift = 56; shift >= 0; shift -= 8) {
            bytes.write((int) (value >>> shift));
        }
    }
}
