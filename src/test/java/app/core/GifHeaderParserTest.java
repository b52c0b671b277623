package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GifHeaderParserTest {

    private static GifHeader parse(byte[] data) {
        GifHeaderParser parser = new GifHeaderParser();
        // GIF stores its 16-bit fields low byte first: the width bytes 3, 0 read as 3.
        parser.buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        parser.header = new GifHeader();
        return parser.parseHeader2();
    }

    @Test
    public void readsSizeColoursAndFrames() {
        // Packed byte 0x80 sets the global table flag with size bits 0, so 2^(0+1) = 2 entries;
        // background index 1 picks blue, read as 0xFF0000FF.
        byte[] gif = {
                'G', 'I', 'F', '8', '9', 'a', 3, 0, 2, 0, (byte) 0x80, 1, 0,
                (byte) 255, 0, 0, 0, 0, (byte) 255,                // global table: red, blue
                0x21, (byte) 0xF9, 4, 0, 0, 0, 0, 0,              // graphic control, delay 0
                0x2C, 0, 0, 0, 0, 3, 0, 2, 0, 0, 2, 1, 0, 0,      // image descriptor and data
                0x3B};
        GifHeader header = parse(gif);
        assertEquals(0, header.status);
        assertEquals(3, header.width);
        assertEquals(2, header.height);
        assertEquals(2, header.globalColorTableSize);
        assertEquals(0xFF0000FF, header.backgroundColor);
        assertEquals(1, header.frameCount);
        // A zero delay in the control block reads back as 100, and a disposal of 0 reads as 1.
        assertEquals(100, header.frames.get(0).delay);
        assertEquals(1, header.frames.get(0).dispose);
    }

    @Test
    public void rejectsMissingSignatureAndTruncatedData() {
        // A missing GIF signature gives status 1.
        assertEquals(1, parse(new byte[] {'P', 'N', 'G', 0, 0, 0, 1, 0, 1, 0, 0, 0, 0}).status);
        // The descriptor is followed by LZW size 2 and a block that announces 5 bytes but has 1,
        // so the frame is cut short and not counted.
        GifHeader cut = parse(new byte[] {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, 0, 0, 0,
                0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 5, 0});
        assertTrue(cut.status != 0);
        assertEquals(0, cut.frameCount);
    }

    @Test
    public void reportsGlobalColourTableCutShort() {
        // Two table entries need 6 bytes and only 3 follow, which gives status 1.
        GifHeader cut = parse(new byte[] {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
                (byte) 255, 0, 0});
        assertEquals(1, cut.status);
    }
}
