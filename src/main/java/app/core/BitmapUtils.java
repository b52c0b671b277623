package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Drawing helpers of the bitmap transforms; every draw into a target bitmap holds CANVAS_LOCK.
 */
public final class BitmapUtils {
    public static final int PAINT_FLAGS = Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG;
    public static final Paint DEFAULT_PAINT = new Paint(PAINT_FLAGS);
    public static final Lock CANVAS_LOCK = new ReentrantLock();

    private BitmapUtils() {
    }

    // A bitmap without a config (e.g. a hardware one) is drawn as ARGB_8888.
    public static Bitmap.Config getSafeConfig(Bitmap bitmap) {
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    // A config that keeps alpha: RGBA_F16 stays, everything else becomes ARGB_8888.
    public static Bitmap.Config getConfig(Bitmap bitmap) {
        // RGBA_F16 exists only from API 26. The version check keeps older devices from reaching
        // it.
        if (Build.VERSION.SDK_INT >= 26 && Bitmap.Config.RGBA_F16.equals(bitmap.getConfig())) {
            return Bitmap.Config.RGBA_F16;
        }
        return Bitmap.Config.ARGB_8888;
    }

    // The source itself when it already has the alpha-safe config, else a copy from the cache.
    public static Bitmap convertIfNeeded(BitmapCache cache, Bitmap bitmap) {
        Bitmap.Config config = getConfig(bitmap);
        if (config.equals(bitmap.getConfig())) {
            return bitmap;
        }
        Bitmap converted = cache.obtain(bitmap.getWidth(), bitmap.getHeight(), config);
        // This is a straight copy at 0,0 into a bitmap of the same size. The source is left as it
        // is, and the caller still owns it.
        new Canvas(converted).drawBitmap(bitmap, 0, 0, null);
        return converted;
    }

    public static void applyMatrix(Bitmap in, Bitmap out, Matrix matrix) {
        CANVAS_LOCK.lock();
        try {
            Canvas canvas = new Canvas(out);
            canvas.drawBitmap(in, matrix, DEFAULT_PAINT);
            // Detaches out from the canvas before the lock is released.
            canvas.setBitmap(null);
        } finally {
            CANVAS_LOCK.unlock();
        }
    }

    public static int getByteSize(Bitmap bitmap) {
        // The size of a recycled bitmap is refused outright. Its dimensions and config go into the
        // message.
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "[" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }
        return bitmap.getAllocationByteCount();
    }
}
