/*
 * Holds a table indexed by ImageType ordinal that gives case numbers 1, 2 and 3 for WEBP, WEBP_A
 * and ANIMATED_WEBP, leaving every other entry 0.
 */
package app.core;

/**
 * Maps ImageType ordinals to the case numbers used when switching over them.
 */
public class ImageFormatMap {

    public static final int[] $SwitchMap$app$core$ImageType = new int[ImageType.values().length];

    static {
        // A NoSuchFieldError raised while reading a constant is swallowed, so that entry simply
        // stays 0.
        try {
            $SwitchMap$app$core$ImageType[ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$core$ImageType[ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$core$ImageType[ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }

}
