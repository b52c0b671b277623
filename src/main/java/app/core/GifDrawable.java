package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A decoded animated GIF: its state holds the frame loader and, through it, the source bytes. It
 * draws the frame on show; while running, each frame the loader makes ready redraws it.
 */
public class GifDrawable extends Drawable implements Animatable, FrameCallback {
    public final GifDrawableState holder;
    /**
     * Bitmap filtering smooths the frame when the bounds scale it.
     */
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GifDrawable(GifDrawableState holder) {
        this.holder = holder;
    }

    /** The latest frame the loader made ready, or the first before any other. */
    public Bitmap getCurrentFrame() {
        FrameLoader frames = holder.resource;
        // currentFrame, once set, wins over currentBitmap.
        return frames.currentFrame != null ? frames.currentFrame.resource : frames.currentBitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap frame = getCurrentFrame();
        if (frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return holder.resource.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return holder.resource.height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always transparent: frames may leave pixels transparent, so nothing is assumed opaque.
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public void start() {
        FrameLoader frames = holder.resource;
        // Checked first, so repeated start calls don't register this drawable twice and redraw it
        // twice per frame.
        if (!frames.callbacks.contains(this)) {
            frames.callbacks.add(this);
        }
        frames.running = true;
        frames.start();
    }

    @Override
    public void stop() {
        // The running flag lives on the loader, not on this drawable.
        holder.resource.running = false;
        holder.resource.callbacks.remove(this);
    }

    @Override
    public boolean isRunning() {
        return holder.resource.running;
    }

    @Override
    public void onFrameReady() {
        // Only invalidates; draw then picks up the new frame through getCurrentFrame.
        invalidateSelf();
    }
}
