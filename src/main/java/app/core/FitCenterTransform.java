/*
 * A bitmap transform that scales into the requested size through BitmapScaling.fitCenter and feeds
 * fixed id bytes into digests.
 */
package app.core;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class FitCenterTransform extends BitmapTransform {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Digestible.UTF8);

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transformBitmap(BitmapCache pool, Bitmap bitmap, int width, int height) {
        return BitmapScaling.fitCenter(pool, bitmap, width, height);
    }

    @Override
    public boolean equals(Object obj) {
        // Every instance equals every other, which matches the constant hash code and the
        // identical digest bytes.
        return obj instanceof FitCenterTransform;
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }
}
