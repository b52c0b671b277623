package app.core;

import android.graphics.Bitmap;

/**
 * Holds a {@link Bitmap} together with a {@link BitmapPool}.
 */
public class BitmapHolder {
    /**
     * Both fields are final, so the pairing is fixed once built.
     */
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapHolder(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }
}
