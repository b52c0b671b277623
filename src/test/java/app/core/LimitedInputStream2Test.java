package app.core;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class LimitedInputStream2Test {

    @Test
    public void readsStopAtTheMarkLimitUntilReset() throws Exception {
        LimitedInputStream2 in = new LimitedInputStream2(new ByteArrayInputStream("abcdef".getBytes("US-ASCII")));
        assertEquals('a', in.read());
        // Reads are capped at 3 bytes past this point until reset.
        in.mark(3);
        byte[] buffer = new byte[10];
        // 10 bytes are asked for and only the 3 up to the limit come back.
        assertEquals(3, in.read(buffer, 0, 10));
        assertEquals("bcd", new String(buffer, 0, 3, "US-ASCII"));
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(buffer, 0, 10));
        // At the limit, skip and available also report 0.
        assertEquals(0, in.skip(2));
        assertEquals(0, in.available());
        // reset goes back to the mark and lifts the limit.
        in.reset();
        // After reset the remaining 5 bytes, "bcdef", are readable.
        assertEquals(5, in.read(buffer, 0, 10));
        assertEquals("bcdef", new String(buffer, 0, 5, "US-ASCII"));
    }
}
