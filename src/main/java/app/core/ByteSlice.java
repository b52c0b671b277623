/*
 * Reads a length-prefixed run of two-byte steps inside a shared byte array. data[offset] holds the
 * step count n, and the next 2n bytes hold a kind and an argument for each step. toString renders
 * the steps as text, and writeTo copies the raw encoding into a ByteSink.
 */
package app.core;

public final class ByteSlice {

    public final byte[] data;
    public final int offset;

    public ByteSlice(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }

    @Override
    public String toString() {
        byte length = data[offset];
        StringBuilder sb = new StringBuilder(2 * length);
        // Each step takes two bytes: a kind and an argument
        for (int i = 0; i < length; i++) {
            // The kind of step i sits at offset + 1 + 2i and its argument right after it; with
            // offset 4 and i = 1 these are indexes 7 and 8.
            byte type = data[i * 2 + offset + 1];
            char symbol = switch (type) {
                case 0 -> '[';
                case 1 -> '.';
                case 2 -> '*';
                case 3 -> {
                    byte c = data[i * 2 + offset + 2];
                    // The byte widens to int, so its decimal value is appended; steps (0, x) and
                    // (3, 5) print as "[5;".
                    sb.append(c);
                    yield ';';
                }
                default -> throw new AssertionError();
            };
            sb.append(symbol);
        }
        return sb.toString();
    }

    public static void writeTo(ByteSlice tag, ByteSink ptr) {
        if (tag == null) {
            // A null tag is written as a single 0, the encoding of an empty run.
            ptr.write(0);
        } else {
            // Copies 2n + 1 bytes, the count byte plus two per step; n = 2 copies 5 bytes.
            ptr.writeBytes(tag.data, tag.offset, 2 * tag.data[tag.offset] + 1);
        }
    }
}
