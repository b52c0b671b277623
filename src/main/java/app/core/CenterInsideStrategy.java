package app.core;

/** Center inside: like fit center, but never scales up. */
public class CenterInsideStrategy extends DownsampleStrategy {
    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        // Caps at 1: a 100x100 source for a 400x400 target stays 1, where fit center scales up.
        return Math.min(1f, DownsampleStrategy.FIT_CENTER.getScaleFactor(sourceWidth, sourceHeight, targetWidth, targetHeight));
    }

    @Override
    public int getSampleSizeRounding(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        // Exactly 1 means no scaling, so no rounding is needed.
        return getScaleFactor(sourceWidth, sourceHeight, targetWidth, targetHeight) == 1f
                ? 1 : DownsampleStrategy.FIT_CENTER.getSampleSizeRounding(sourceWidth, sourceHeight, targetWidth, targetHeight);
    }
}
