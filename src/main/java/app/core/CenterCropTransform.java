/*
 * Scales a bitmap uniformly so it covers the requested output size, centres it, and draws it into
 * a bitmap taken from the pool, so the overflow on one axis falls outside the result. A bitmap
 * already at the target size is returned unchanged. Cache identity comes from a fixed byte key fed
 * to the digest, and every instance counts as equal.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public class CenterCropTransform extends BitmapTransformationBase {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Digestible.UTF8);

    @Override
    public Bitmap transformBitmap(BitmapRecycler pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Reading the shared paint makes sure its holder class is initialized.
        Paint defaultPaint = BitmapUtils.DEFAULT_PAINT;
        // Only a size mismatch leads to drawing. An exact match returns the same bitmap object
        // rather than a new one.
        if (toTransform.getWidth() != outWidth || toTransform.getHeight() != outHeight) {
            Matrix matrix = new Matrix();
            // Comparing cross products avoids division: widthProduct > heightProduct means the
            // source is wider than the target in proportion. For example, 200x100 into 100x100
            // gives 20000 > 10000, so scale = 100/100 = 1.0 and dx = (100 - 200) * 0.5 = -50.
            int widthProduct = toTransform.getWidth() * outHeight;
            int heightProduct = toTransform.getHeight() * outWidth;
            float dx = 0.0F;
            float scale;
            float dy;
            if (widthProduct > heightProduct) {
                scale = (float) outHeight / toTransform.getHeight();
                dx = (outWidth - toTransform.getWidth() * scale) * 0.5F;
                dy = 0.0F;
            } else {
                scale = (float) outWidth / toTransform.getWidth();
                dy = (outHeight - toTransform.getHeight() * scale) * 0.5F;
            }
            matrix.setScale(scale, scale);
            // Offsets become whole pixels by adding 0.5 and truncating toward zero.
            matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
            Bitmap result = pool.obtain(outWidth, outHeight, BitmapUtils.getSafeConfig(toTransform));
            // Copies the source's alpha flag onto the pooled result.
            result.setHasAlpha(toTransform.hasAlpha());
            BitmapUtils.applyMatrix(toTransform, result, matrix);
            toTransform = result;
        }
        return toTransform;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by type alone, and hashCode returns a fixed constant, which keeps the two
        // consistent.
        return o instanceof CenterCropTransform;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }
}
