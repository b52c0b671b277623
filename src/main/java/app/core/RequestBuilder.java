package app.core;

import android.graphics.Bitmap;

import java.util.concurrent.Future;

/**
 * An image request being put together: the options applied so far and the model to load. Apply
 * and load change this builder and return it.
 */
public class RequestBuilder<T> {
    public final RequestManager manager;
    public final RequestOptions options = new RequestOptions();
    public Object model;

    public RequestBuilder(RequestManager manager, Class<T> resourceClass) {
        this.manager = manager;
        this.options.resourceClass = resourceClass;
    }

    public RequestBuilder<T> apply(RequestOptions other) {
        options.merge(other);
        return this;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    /**
     * Decodes the next frame of the model, a frame decoder, on the loader's threads, transforms it
     * with the options' transformation and hands it to the target, which shows it when its time
     * comes. The options in force now are the ones used, whatever is applied later.
     */
    public void into(DelayTarget target) {
        // The model must be a FrameDecoder; any other model throws ClassCastException here, before
        // any work is submitted.
        FrameDecoder decoder = (FrameDecoder) model;
        // A fresh copy of the options, so an apply after this call doesn't change a load already
        // started.
        RequestOptions current = new RequestOptions().merge(options);
        Future<?> work = manager.loader.executor.submit(() -> {
            Bitmap frame = decoder.getNextFrame();
            // No next frame: the target is not called at all.
            if (frame == null) {
                return;
            }
            ContextTransform<Bitmap> transformation = current.transformation;
            if (transformation != null) {
                // -1 means no override, so each side falls back to the frame's own size;
                // override(100, -1) on a 320x240 frame asks for 100x240.
                int width = current.overrideWidth != -1 ? current.overrideWidth : frame.getWidth();
                int height = current.overrideHeight != -1 ? current.overrideHeight : frame.getHeight();
                // The transformation gets the frame wrapped as a resource; what it returns
                // replaces the frame.
                frame = transformation.transform(manager.loader.context, new FrameResource(frame), width, height).get();
            }
            target.onResourceReady(frame);
        });
        // Tracked after submitting, which cancels any earlier load still running for the same
        // target.
        manager.track(target, work);
    }

    /** A decoded frame as a resource that a transformation can take. */
    public static final class FrameResource implements Resource<Bitmap> {
        public final Bitmap bitmap;

        public FrameResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public void recycle() {
            // Frees the bitmap itself; the frame can't be drawn after this.
            bitmap.recycle();
        }

        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public int size() {
            return bitmap.getAllocationByteCount();
        }
    }
}
