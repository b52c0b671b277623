package app.core;

/** A string of the dex model; the item factory makes one instance per value. */
public class InternedString {
    public final String value;
    /** The modified UTF-8 bytes of the string, ending with a 0 byte, as a dex file stores them. */
    public final byte[] content;

    public InternedString(String value) {
        this.value = value;
        this.content = encode(value);
    }

    /** Modified UTF-8: the char 0 and chars from 0x80 take two bytes, from 0x800 three. */
    public static byte[] encode(String s) {
        int size = 1;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            size += (c != 0 && c < 0x80) ? 1 : c < 0x800 ? 2 : 3;
        }
        byte[] out = new byte[size];
        int pos = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != 0 && c < 0x80) {
                out[pos++] = (byte) c;
            } else if (c < 0x800) {
                out[pos++] = (byte) (0xc0 | (c >> 6));
                out[pos++] = (byte) (0x80 | (c & 0x3f));
            } else {
                out[pos++] = (byte) (0xe0 | (c >> 12));
                out[pos++] = (byte) (0x80 | ((c >> 6) & 0x3f));
                out[pos++] = (byte) (0x80 | (c & 0x3f));
            }
        }
        out[pos] = 0;
        return out;
    }

    @Override
    public String toString() {
        return value;
    }
}
