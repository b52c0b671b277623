package app.core;

import java.nio.charset.Charset;
import java.util.logging.Logger;

/** Writes bytes to some target; strings go out as a varint length and their encoded bytes. */
public abstract class OutputWriter extends Output {
    public static final Logger LOGGER = Logger.getLogger(OutputWriter.class.getName());

    public abstract void writeByte(byte value);

    public abstract void flush();

    public void writeBytes(byte[] bytes) {
        for (byte b : bytes) {
            writeByte(b);
        }
    }

    public void writeVarint(int value) {
        // The unsigned shift ends the loop for negative values too, after 5 bytes; a signed shift
        // would keep the sign bits and never reach 0.
        while ((value & ~0x7F) != 0) {
            // Each byte but the last has its high bit set to mark that more follow. For 300 this
            // gives 0xAC, then 0x02.
            writeByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByte((byte) value);
    }

    public void writeString(String value, Charset charset) {
        // The length written is the number of encoded bytes in the given charset, not the number
        // of chars.
        byte[] bytes = value.getBytes(charset);
        writeVarint(bytes.length);
        writeBytes(bytes);
    }
}
