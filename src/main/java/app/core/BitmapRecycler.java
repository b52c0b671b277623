package app.core;

import android.graphics.Bitmap;

/**
 * Where transforms take bitmaps to draw into and give back the ones they no longer need.
 */
public interface BitmapRecycler {
    /**
     * Callers draw into the result as if it is exactly width by height in config.
     */
    Bitmap obtain(int width, int height, Bitmap.Config config);

    void recycle(Bitmap bitmap);
}
