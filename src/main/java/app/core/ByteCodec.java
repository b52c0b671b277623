package app.core;

/**
 * Decodes the strings of class metadata into bytes. A first string starting with '\u0000' marks
 * plain 8-bit chars; otherwise each char holds 7 bits, shifted by one, and a leading '\uffff' is
 * only a marker.
 */
public final class ByteCodec {
    private ByteCodec() {
    }

    public static byte[] toBytes(String[] data) {
        if (data.length > 0 && !data[0].isEmpty()) {
            char marker = data[0].charAt(0);
            if (marker == '\u0000') {
                return charsToBytes(dropMarker(data));
            }
            if (marker == '\uffff') {
                data = dropMarker(data);
            }
        }
        byte[] bytes = charsToBytes(data);
        // Adding 0x7f modulo 128 undoes the +1 applied when encoding.
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((bytes[i] + 0x7f) & 0x7f);
        }
        return decode7to8(bytes);
    }

    private static String[] dropMarker(String[] data) {
        String[] result = data.clone();
        result[0] = result[0].substring(1);
        return result;
    }

    private static byte[] charsToBytes(String[] data) {
        int length = 0;
        for (String s : data) {
            length += s.length();
        }
        byte[] bytes = new byte[length];
        int i = 0;
        for (String s : data) {
            for (int j = 0; j < s.length(); j++) {
                bytes[i++] = (byte) s.charAt(j);
            }
        }
        return bytes;
    }

    // Packs 8 bytes of 7 bits each into 7 bytes.
    private static byte[] decode7to8(byte[] data) {
        int resultLength = 7 * data.length / 8;
        byte[] result = new byte[resultLength];
        int byteIndex = 0;
        int bit = 0;
        for (int i = 0; i < resultLength; i++) {
            int firstPart = (data[byteIndex] & 0xFF) >>> bit;
            byteIndex++;
            int secondPart = (data[byteIndex] & ((1 << (bit + 1)) - 1)) << (7 - bit);
            result[i] = (byte) (firstPart + secondPart);
            if (bit == 6) {
                byteIndex++;
                bit = 0;
            } else {
                bit++;
            }
        }
        return result;
    }
}
