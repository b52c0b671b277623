package app.core;

/** None: keeps the source at its own size. */
public class NoneStrategy extends DownsampleStrategy {
    /**
     * A scale of 1 leaves the source dimensions unchanged, whatever the target size.
     */
    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        return 1f;
    }

    @Override
    public int getSampleSizeRounding(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        return 1;
    }
}
