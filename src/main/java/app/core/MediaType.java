package app.core;

/** The image formats that header parsers tell apart. */
public enum MediaType {
    GIF(true),
    JPEG(false),
    RAW(false),
    PNG_A(true),
    PNG(false),
    WEBP_A(true),
    WEBP(false),
    ANIMATED_WEBP(true),
    AVIF(true),
    ANIMATED_AVIF(true),
    UNKNOWN(false);

    /**
     * Fixed per format: the _A constants and the animated formats say true, and UNKNOWN is treated
     * as having no alpha.
     */
    public final boolean hasAlpha;

    MediaType(boolean hasAlpha) {
        this.hasAlpha = hasAlpha;
    }

    public boolean hasAlpha() {
        return hasAlpha;
    }
}
