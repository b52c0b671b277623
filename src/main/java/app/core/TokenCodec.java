package app.core;

/**
 * Licence payload decoding. The cipher is not part of this build, so nothing is decoded and every
 * licence token is refused.
 */
public final class TokenCodec {
    private TokenCodec() {
    }

    public static String decode(String encoded, String key) {
        throw new UnsupportedOperationException("licence tokens cannot be decoded here");
    }
}
