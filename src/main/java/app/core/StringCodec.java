package app.core;

/**
 * Decoding of the app's hidden strings. It is not part of this build: nothing is decoded.
 */
public final class StringCodec {
    private StringCodec() {
    }

    /**
     * Always throws UnsupportedOperationException, for any input including null.
     */
    public static String decode(String data) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
