package app.core;

import android.graphics.Bitmap;

/**
 * A transform of decoded bitmaps; the digest identifies it in cache keys, so equal transforms
 * must digest equally.
 */
public abstract class BitmapTransformationBase extends ImageTransform implements Digestible {
    public abstract Bitmap transformBitmap(BitmapRecycler pool, Bitmap toTransform, int outWidth, int outHeight);

    /**
     * The pool is handed over as a BitmapRecycler, so transforms obtain and recycle through its
     * get and put.
     */
    @Override
    public Bitmap apply(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        return transformBitmap(pool, source, outWidth, outHeight);
    }
}
