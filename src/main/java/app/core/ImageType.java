package app.core;

/**
 * The image format that a header reader recognised.
 */
public enum ImageType {
    WEBP,
    WEBP_A,
    ANIMATED_WEBP,
    /**
     * UNKNOWN is given for any format that is not recognised.
     */
    UNKNOWN
}
