package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset strings are encoded with on the wire.
 */
public final class CharsetHolder {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    /**
     * Holds only a constant, so it is never instantiated.
     */
    private CharsetHolder() {
    }
}
