package app.core;

import android.graphics.Bitmap;

/**
 * Reuses bitmaps: get gives a cleared bitmap of the size and config, getDirty one whose pixels may
 * be stale; put offers a bitmap back.
 */
public interface BitmapPool extends BitmapCache {
    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void clearMemory();

    void trimMemory(int level);

    /**
     * These defaults let a pool serve as a BitmapCache: obtain hands out cleared bitmaps through
     * get, and recycle offers them back through put.
     */
    @Override
    default Bitmap obtain(int width, int height, Bitmap.Config config) {
        return get(width, height, config);
    }

    @Override
    default void recycle(Bitmap bitmap) {
        put(bitmap);
    }
}
