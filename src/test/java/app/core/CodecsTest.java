package app.core;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class CodecsTest {

    @Test
    public void base64PadsTheLastChunk() {
        Base64Encoder base64 = new Base64Encoder("base64()", "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", '=');
        // Four bytes are one full 3-byte group plus 1 left over: 2 characters and "==". Five bytes
        // leave 2 over: 3 characters and "=".
        assertEquals("Zm9vYg==", base64.encode("foob".getBytes(StandardCharsets.US_ASCII)));
        assertEquals("Zm9vYmE=", base64.encode("fooba".getBytes(StandardCharsets.US_ASCII)));
        assertEquals("Zm9vYmFy", base64.encode("foobar".getBytes(StandardCharsets.US_ASCII)));
        // 0xFF 0xFE 0xFE splits into 63, 63, 59, 62, so negative bytes must be masked and the last
        // two alphabet characters are used.
        assertEquals("//7+", base64.encode(new byte[] { -1, -2, -2 }));
    }

    @Test
    public void sha256OfAbc() {
        HashSink hasher = (HashSink) new Sha256Hasher().newHasher();
        // This is the standard SHA-256 test vector for "abc".
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                hasher.putBytes("abc".getBytes(StandardCharsets.US_ASCII)).hash().toString());
    }
}
