package app.core;

/** Fit center: scales the source to fit inside the target, keeping its aspect ratio. */
public class FitCenterStrategy extends DownsampleStrategy {
    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        // Float division: a zero source side gives Infinity, or NaN if the target side is zero
        // too.
        float widthPercentage = targetWidth / (float) sourceWidth;
        float heightPercentage = targetHeight / (float) sourceHeight;
        // The smaller ratio keeps both sides inside the target: 200x100 into 100x100 gives
        // min(0.5, 1.0) = 0.5.
        return Math.min(widthPercentage, heightPercentage);
    }

    // 1 rounds the sample size for quality, 0 for memory; quality needs bitmap scaling support.
    @Override
    public int getSampleSizeRounding(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        return DownsampleStrategy.IS_BITMAP_FACTORY_SCALING_SUPPORTED ? 1 : 0;
    }
}
