package app.core;

/** Center outside: scales the source so it covers the whole target, keeping its aspect ratio. */
public class CenterOutsideStrategy extends DownsampleStrategy {
    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        // A zero source side gives infinity or NaN from the float division.
        float widthPercentage = targetWidth / (float) sourceWidth;
        float heightPercentage = targetHeight / (float) sourceHeight;
        // The larger ratio covers both sides: 200x100 into 100x100 gives max(0.5, 1.0) = 1.0.
        return Math.max(widthPercentage, heightPercentage);
    }

    @Override
    public int getSampleSizeRounding(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        return 1;
    }
}
