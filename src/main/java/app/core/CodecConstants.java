package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants shared by the wire-format readers.
 */
public final class CodecConstants {
    /**
     * Zero length, so one shared instance spares callers an allocation.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private CodecConstants() {
    }
}
