package app.core;

/**
 * Options of an image request: the transform to apply to the loaded image.
 */
public class ImageOptions {
    public final ImageTransform transform;

    public ImageOptions(ImageTransform transform) {
        this.transform = transform;
    }

    /**
     * A null transform leaves requests untransformed.
     */
    public static ImageOptions forTransform(ImageTransform transform) {
        return new ImageOptions(transform);
    }
}
