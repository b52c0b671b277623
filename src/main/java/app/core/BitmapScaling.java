package app.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Scaling that keeps the aspect ratio.
 */
public final class BitmapScaling {
    private BitmapScaling() {
    }

    /**
     * Scales the bitmap down or up until it just fits width x height; a bitmap already of that
     * size, or one the scale would not change, is returned as it is.
     */
    public static Bitmap fitCenter(BitmapRecycler pool, Bitmap in, int width, int height) {
        if (in.getWidth() == width && in.getHeight() == height) {
            return in;
        }
        // The smaller ratio wins so the whole image fits. For example, 400x200 into 100x100 gives
        // min(0.25, 0.5) = 0.25, so the result is 100x50.
        float scale = Math.min((float) width / in.getWidth(), (float) height / in.getHeight());
        int targetWidth = Math.round(scale * in.getWidth());
        int targetHeight = Math.round(scale * in.getHeight());
        // Rounding can land back on the input size when the scale is near 1. A draw would then
        // only copy.
        if (in.getWidth() == targetWidth && in.getHeight() == targetHeight) {
            return in;
        }
        Bitmap out = pool.obtain(targetWidth, targetHeight, BitmapUtils.getSafeConfig(in));
        // The obtained bitmap may be a reused one, so its alpha flag is set to match the source.
        out.setHasAlpha(in.hasAlpha());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        BitmapUtils.applyMatrix(in, out, matrix);
        return out;
    }
}
