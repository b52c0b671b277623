package app.core;

/** Fit center: scales the source to fit inside the target, keeping its aspect ratio. */
public class OOOooOoooOo extends DownsampleStrategy {
    @Override
    public float b(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        float widthPercentage = targetWidth / (float) sourceWidth;
        float heightPercentage = targetHeight / (float) sourceHeight;
        return Math.min(widthPercentage, heightPercentage);
    }

    // 1 rounds the sample size for quality, 0 for memory; quality needs bitmap scaling support.
    @Override
    public int a(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        return DownsampleStrategy.g ? 1 : 0;
    }
}
