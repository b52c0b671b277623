package app.core;

import android.graphics.Bitmap;

/**
 * A transform of decoded bitmaps that draws into bitmaps from a cache; the digest identifies it
 * in cache keys.
 */
public abstract class BitmapTransform extends ImageTransform implements Digestible {
    public abstract Bitmap transformBitmap(BitmapCache cache, Bitmap source, int outWidth, int outHeight);

    /**
     * A BitmapPool is a BitmapCache, so subclasses draw through the pool's get and put.
     */
    @Override
    public Bitmap apply(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        return transformBitmap(pool, source, outWidth, outHeight);
    }
}
