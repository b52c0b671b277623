package app.core;

import java.nio.charset.StandardCharsets;

public final class Utf8Decoder {
    private Utf8Decoder() {
    }

    public static String decodeUtf8(byte[] bytes, int index, int size) {
        return new String(bytes, index, size, StandardCharsets.UTF_8);
    }
}
