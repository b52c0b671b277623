/*
 * Encodes bytes as Base64-style text over a 64-symbol alphabet and appends the symbols to a
 * StringBuilder. This class encodes whole three-byte groups itself, and it hands the one or two
 * leftover bytes to the inherited encodeTail.
 */
package app.core;

import java.io.IOException;

public final class Base64Encoder extends BaseCodec {
    @Override
    public final BaseCodec withAlphabet(AlphabetSpec alphabet) {
        return new Base64Encoder(alphabet, null);
    }

    public Base64Encoder(AlphabetSpec alphabet, Character paddingChar) {
        super(alphabet, null);
        // Exactly 64 symbols are required so that every 6-bit value from 0 to 63 indexes a symbol.
        ArrayIterators.checkArgument(alphabet.chars.length == 64);
    }

    public Base64Encoder(String name, String chars, Character paddingChar) {
        super(new AlphabetSpec(name, chars.toCharArray()), paddingChar);
        ArrayIterators.checkArgument(alphabet.chars.length == 64);
    }

    @Override
    public final void encodeBlock(StringBuilder builder, byte[] bytes, int length) throws IOException {
        int end = 0 + length;
        // Rejects a length larger than the array before any symbol is appended.
        ArrayIterators.checkPositionIndexes(0, end, bytes.length);
        int index;
        // Packs three bytes into 24 bits and emits four 6-bit symbols.
        for(index = 0; length >= 3; length -= 3) {
            // Masking with 255 turns a negative byte into 0 to 255, so sign bits do not spill into
            // the chunk.
            int chunk = bytes[index++] & 255;
            chunk = chunk << 8 | bytes[index++] & 255;
            // Bytes 0x01 0x02 0x03 give chunk 0x010203, which splits into the 6-bit values 0, 16,
            // 8, 3.
            chunk = chunk << 8 | bytes[index++] & 255;
            ((Appendable)builder).append(this.alphabet.chars[chunk >>> 18]);
            ((Appendable)builder).append(this.alphabet.chars[chunk >>> 12 & 63]);
            ((Appendable)builder).append(this.alphabet.chars[chunk >>> 6 & 63]);
            ((Appendable)builder).append(this.alphabet.chars[chunk & 63]);
        }

        // With length 5, one pass consumes three bytes, and index 3 is less than end 5, so two
        // bytes go to encodeTail.
        if (index < end) {
            this.encodeTail(builder, bytes, index, end - index);
        }

    }
}
