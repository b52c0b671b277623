/*
 * Bitmap pool that keeps nothing: get and getDirty allocate a new bitmap on every call, put
 * recycles the bitmap it receives immediately, and the memory-trimming calls do nothing.
 */
package app.core;

import android.graphics.Bitmap;

public class NoOpBitmapPool implements BitmapPool {
    @Override
    public Bitmap get(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Bitmap getDirty(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void trimMemory(int i) {
    }
}
