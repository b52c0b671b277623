/*
 * Two pixel-format preferences, with DEFAULT set to PREFER_ARGB_8888.
 */
package app.core;

public enum PixelFormat {

    /**
     * Prefers ARGB 8888.
     */
    PREFER_ARGB_8888,
    /**
     * Prefers RGB 565.
     */
    PREFER_RGB_565;
    public final static PixelFormat DEFAULT = PixelFormat.PREFER_ARGB_8888;

}
