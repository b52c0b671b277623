package app.core;

import android.graphics.Bitmap;

/**
 * A decoded bitmap and the pool it goes back to when recycled.
 */
public class BitmapResourceHolder extends DecodedResource<Bitmap> {
    public final Bitmap bitmap;
    public final BitmapRecycler pool;

    public BitmapResourceHolder(Bitmap bitmap, BitmapRecycler pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public Bitmap get() {
        return bitmap;
    }

    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    /**
     * Counts the whole allocation, which can exceed width times height times bytes per pixel. It
     * throws once the bitmap is recycled.
     */
    public int getSize() {
        return BitmapUtils.getByteSize(bitmap);
    }

    /**
     * The holder keeps its reference after this, so it must not hand the bitmap out again.
     */
    public void recycle() {
        pool.recycle(bitmap);
    }
}
