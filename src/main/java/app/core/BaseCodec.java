package app.core;

import java.io.IOException;

/**
 * A codec from T to U. Text codecs write bytes as characters of their alphabet, bitsPerChar bits
 * each (log2 of the alphabet size), padding the last chunk with paddingChar when it is set.
 */
public class BaseCodec<T, U> {
    public final AlphabetSpec alphabet;
    public final Character paddingChar;
    public final Object config;

    public BaseCodec(Object config) {
        this.alphabet = null;
        this.paddingChar = null;
        this.config = config;
    }

    public BaseCodec(AlphabetSpec alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
        this.config = null;
    }

    // Only a codec with an alphabet can take another one.
    public BaseCodec withAlphabet(AlphabetSpec alphabet) {
        // A config-only codec has no alphabet to replace. The new codec keeps this one's padding
        // character.
        if (this.alphabet == null) {
            throw new UnsupportedOperationException("codec has no alphabet");
        }
        return new BaseCodec(alphabet, paddingChar);
    }

    public int bitsPerChar() {
        // The alphabet size must be a power of two. For example, 64 characters have 6 trailing
        // zeros, so 6 bits per character.
        return Integer.numberOfTrailingZeros(alphabet.chars.length);
    }

    // Bytes in one chunk of whole characters: 3 for base64, 5 for base32, 1 for base16.
    public int bytesPerChunk() {
        // A chunk is the fewest bits that are both whole bytes and whole characters: lcm(8, 6) =
        // 24 bits, which is 3 bytes.
        int bits = bitsPerChar();
        return bits / Math.min(8, Integer.lowestOneBit(bits));
    }

    public String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        try {
            encodeBlock(sb, bytes, bytes.length);
        } catch (IOException e) {
            // encodeBlock declares IOException, but appending to a StringBuilder does not throw
            // it.
            throw new AssertionError(e);
        }
        return sb.toString();
    }

    public void encodeBlock(StringBuilder builder, byte[] bytes, int length) throws IOException {
        int chunk = bytesPerChunk();
        // Only the last chunk can be short (length - i below chunk), so only it can get padding.
        for (int i = 0; i < length; i += chunk) {
            encodeTail(builder, bytes, i, Math.min(chunk, length - i));
        }
    }

    // Encodes one chunk of up to bytesPerChunk bytes.
    public void encodeTail(StringBuilder builder, byte[] bytes, int offset, int length) {
        int bits = bitsPerChar();
        int mask = alphabet.chars.length - 1;
        // At most 5 bytes plus one zero byte, 48 bits, so a long holds the whole chunk.
        long bitBuffer = 0;
        for (int i = 0; i < length; i++) {
            // Bytes go in high first, and one zero byte is shifted in after them, so the last
            // character can run past the data and read zeros.
            bitBuffer |= bytes[offset + i] & 0xFF;
            bitBuffer <<= 8;
        }
        // For one byte in base64 the buffer holds 16 bits. Shifts of 10 then 4 give two
        // characters, then two padding characters follow.
        int bitOffset = (length + 1) * 8 - bits;
        int processed = 0;
        while (processed < length * 8) {
            builder.append(alphabet.chars[(int) (bitBuffer >>> (bitOffset - processed)) & mask]);
            processed += bits;
        }
        if (paddingChar != null) {
            while (processed < bytesPerChunk() * 8) {
                builder.append(paddingChar.charValue());
                processed += bits;
            }
        }
    }
}
