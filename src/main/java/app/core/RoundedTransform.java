package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds the corners of the bitmap with the given radius, keeping its size.
 */
public class RoundedTransform extends BitmapTransformationBase {
    /**
     * These bytes start the cache key in updateDigest, so changing the string changes every key.
     */
    public static final String ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners";
    public static final byte[] ID_BYTES = ID.getBytes(Digestible.UTF8);

    public final int radius;

    public RoundedTransform(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transformBitmap(BitmapRecycler pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The result has the source's size; outWidth and outHeight do not affect it.
        Bitmap result = pool.obtain(toTransform.getWidth(), toTransform.getHeight(), BitmapUtils.getConfig(toTransform));
        // The corners are cleared to transparent, so the result needs alpha even for an opaque
        // source.
        result.setHasAlpha(true);
        Paint paint = new Paint(BitmapUtils.PAINT_FLAGS | Paint.ANTI_ALIAS_FLAG);
        // CLAMP repeats edge pixels; the rect matches the bitmap size, so nothing outside it is
        // sampled.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, result.getWidth(), result.getHeight());
        // Drawing happens under the shared canvas lock, and finally always releases it.
        BitmapUtils.CANVAS_LOCK.lock();
        try {
            Canvas canvas = new Canvas(result);
            // A bitmap from the pool may hold earlier pixels, so it is cleared before drawing.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.drawRoundRect(rect, radius, radius, paint);
            // Detaches the result from the canvas before it is returned.
            canvas.setBitmap(null);
        } finally {
            BitmapUtils.CANVAS_LOCK.unlock();
        }
        return result;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius as 4 big-endian bytes: radius 8 adds 00 00 00 08, so different radii give
        // different keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public boolean equals(Object o) {
        // Equal by radius alone, in step with hashCode and updateDigest.
        return o instanceof RoundedTransform && ((RoundedTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Radius 8 gives ID.hashCode() * 31 + 8; the int product may overflow and wrap.
        return ID.hashCode() * 31 + radius;
    }
}
