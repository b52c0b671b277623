package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

public class ByteVectorTest {

    private static byte[] bytes(ByteVector vector) {
        return Arrays.copyOf((byte[]) vector.data, vector.length);
    }

    @Test
    public void writesBigEndianValuesAndGrows() {
        ByteVector vector = new ByteVector(2);
        vector.putByte(0xCA).putShort(0xFEBA).putInt(0x01020304).put12(7, 0x0809).put122(1, 2, 0x0304);
        assertArrayEquals(new byte[] {(byte) 0xCA, (byte) 0xFE, (byte) 0xBA, 1, 2, 3, 4, 7, 8, 9, 1, 0, 2, 3, 4},
                bytes(vector));
    }

    @Test
    public void writesModifiedUtf8AndPatchesTheLengthPrefix() {
        ByteVector vector = new ByteVector(4);
        vector.putShort(0).putUtf8("a\u00e9\u20ac\u0000", 0, 65535);
        // 'a' takes one byte, U+00E9 two, U+20AC three and U+0000 two (modified UTF-8).
        assertArrayEquals(new byte[] {0, 8, 'a', (byte) 0xC3, (byte) 0xA9, (byte) 0xE2, (byte) 0x82, (byte) 0xAC,
                (byte) 0xC0, (byte) 0x80}, bytes(vector));
        assertThrows(IllegalArgumentException.class, () -> new ByteVector(4).putUtf8("\u20ac\u20ac", 0, 5));
    }
}
