/*
 * Bitmap transform that redraws a bitmap with rounded corners of a fixed radius and identifies
 * itself for caching by that radius. The source is converted if needed and drawn through a clamped
 * shader into a transparent bitmap of the same size taken from the cache. Any intermediate
 * conversion is then returned to the cache.
 */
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
import java.util.concurrent.locks.Lock;

public final class RoundedCornersTransform extends BitmapTransform {
    public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Digestible.UTF8);
    public final int radius;

    @Override
    public Bitmap transformBitmap(BitmapCache cache, Bitmap source, int outWidth, int outHeight) {
        int radius = this.radius;
        Paint defaultPaint = BitmapUtils.DEFAULT_PAINT;
        // The radius is checked here as well, although the constructor already rejects values of 0
        // or less.
        JsonUtils.checkArgument(radius > 0, "roundingRadius must be greater than 0.");
        Bitmap.Config config = BitmapUtils.getConfig(source);
        Bitmap converted = BitmapUtils.convertIfNeeded(cache, source);
        Bitmap result = cache.obtain(converted.getWidth(), converted.getHeight(), config);
        // Alpha is enabled so the cleared corner areas outside the rounded rectangle stay
        // transparent.
        result.setHasAlpha(true);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        BitmapShader shader = new BitmapShader(converted, tileMode, tileMode);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF bounds = new RectF(0.0F, 0.0F, (float)result.getWidth(), (float)result.getHeight());
        Lock lock = BitmapUtils.CANVAS_LOCK;
        // Drawing happens under the shared canvas lock, which is released in finally even if
        // drawing throws.
        lock.lock();

        try {
            Canvas canvas = new Canvas(result);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            float cornerRadius = (float)radius;
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            // Detaching the bitmap leaves the canvas holding no reference to the result.
            canvas.setBitmap((Bitmap)null);
        } finally {
            BitmapUtils.CANVAS_LOCK.unlock();
        }

        boolean sameBitmap = converted.equals(source);
        // Only an intermediate copy is recycled; the caller's source bitmap is left alone.
        if (!sameBitmap) {
            cache.recycle(converted);
        }

        return result;
    }

    public RoundedCornersTransform(int radius) {
        boolean valid;
        if (radius > 0) {
            valid = true;
        } else {
            valid = false;
        }

        JsonUtils.checkArgument(valid, "roundingRadius must be greater than 0.");
        this.radius = radius;
    }

    @Override
    public void updateDigest(MessageDigest digest) {
        digest.update(ID);
        // The radius follows the ID bytes as four big-endian bytes, so radius 16 adds 00 00 00 10.
        digest.update(ByteBuffer.allocate(4).putInt(this.radius).array());
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other instanceof RoundedCornersTransform && this.radius == ((RoundedCornersTransform)other).radius) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        int radius = this.radius;
        char[] table = HashUtil.CHAR_TABLE;
        // Depends only on radius, which keeps it consistent with equals.
        return (radius + 527) * 31 - 569625254;
    }
}
