package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;

/**
 * A request to show an image in an image view. Drawables and bitmaps are shown at once; any other
 * model goes to the loader's engine with the model loaders for it and the options' transform, and
 * is shown when it is ready, from the memory cache at once. A failed load leaves the view as it
 * was.
 */
public class ImageRequest {
    /** Requests carry no signature of their own: the model alone tells their images apart. */
    public static final Key NO_SIGNATURE = new UriKey("");

    public final ImageLoader loader;
    public final Object model;
    /**
     * Options are null until apply() is called, which means no transform.
     */
    public ImageOptions options;

    public ImageRequest(ImageLoader loader, Object model) {
        this.loader = loader;
        this.model = model;
    }

    public ImageRequest apply(ImageOptions options) {
        // This replaces any earlier options and returns the request for chaining.
        this.options = options;
        return this;
    }

    /** Keeps the options already applied. */
    public Object applyOptions() {
        return this;
    }

    public void into(ImageView view) {
        // Drawables and bitmaps are set at once on the calling thread. A null model leaves the
        // view unchanged.
        if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
        } else if (model instanceof Bitmap) {
            view.setImageBitmap((Bitmap) model);
        } else if (model != null) {
            ImageTransform transform = options != null ? options.transform : null;
            // The transform is registered for Bitmap only.
            Map<Class<?>, ContextTransform<?>> transformations = transform == null ? Collections.emptyMap() : Collections.singletonMap(Bitmap.class, transform);
            // The original size is decoded; the view scales it. Loads use and fill the memory cache.
            loader.engine.load(loader.requestContext, model, NO_SIGNATURE, Integer.MIN_VALUE, Integer.MIN_VALUE, Object.class, Object.class,
                    loader.loadersFor(model), null, transformations, true, transform != null, CacheStrategy2.NONE,
                    true, false, false, false, new ViewTarget(view), loader.mainExecutor);
        }
    }

    /** Shows a loaded bitmap or drawable in the view; an animation starts as it is shown. */
    public static class ViewTarget extends ResourceRequest {
        public final ImageView view;

        public ViewTarget(ImageView view) {
            this.view = view;
        }

        @Override
        public void onResourceReady(Resource<?> resource, DataSource dataSource, boolean fromAlternateKey) {
            // The Bitmap test comes first. Any other kind of resource leaves the view unchanged.
            Object image = resource.get();
            if (image instanceof Bitmap) {
                view.setImageBitmap((Bitmap) image);
            } else if (image instanceof Drawable) {
                view.setImageDrawable((Drawable) image);
                if (image instanceof Animatable) {
                    ((Animatable) image).start();
                }
            }
        }
    }
}
