package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import java.security.MessageDigest;

/**
 * Crops the bitmap to the largest centred circle, drawn into an out-size square.
 */
public class CircleTransform extends BitmapTransformationBase {
    /**
     * This key feeds the cache digest; changing it makes earlier cached results miss.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(Digestible.UTF8);

    @Override
    public Bitmap transformBitmap(BitmapRecycler pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The circle fits the smaller side; e.g. 200x100 gives a 100-pixel square, radius 50.
        int size = Math.min(outWidth, outHeight);
        float radius = size / 2f;
        // Takes the larger scale so the image covers the square; the overflow is cropped.
        float scale = Math.max((float) size / toTransform.getWidth(), (float) size / toTransform.getHeight());
        float scaledWidth = scale * toTransform.getWidth();
        float scaledHeight = scale * toTransform.getHeight();
        // Centres the scaled image: e.g. 150 wide in 100 gives left -25.
        float left = (size - scaledWidth) / 2f;
        float top = (size - scaledHeight) / 2f;
        Bitmap result = pool.obtain(size, size, BitmapUtils.getConfig(toTransform));
        result.setHasAlpha(true);
        Paint paint = new Paint(BitmapUtils.PAINT_FLAGS | Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(left, top);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // Drawing holds the shared lock; finally releases it even if drawing throws.
        BitmapUtils.CANVAS_LOCK.lock();
        try {
            Canvas canvas = new Canvas(result);
            // Pool bitmaps may hold old pixels; clearing leaves the area outside the circle
            // transparent.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.drawCircle(radius, radius, radius, paint);
            // Detaches the bitmap from the canvas before the lock is released.
            canvas.setBitmap(null);
        } finally {
            BitmapUtils.CANVAS_LOCK.unlock();
        }
        return result;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleTransform;
    }

    @Override
    public int hashCode() {
        // Matches equals: every instance is equal, so all share this hash.
        return "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".hashCode();
    }
}
