package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images into image views. One loader serves the whole application; downloads run on its
 * own threads.
 */
public class ImageLoader {
    private static volatile ImageLoader instance;

    public final ContextWrapper context;
    public final ExecutorService executor = Executors.newCachedThreadPool();
    /** Bitmaps are not reused: the pool allocates each one anew. */
    public final BitmapPool bitmapPool = new NoOpBitmapPool();
    private RequestManager requestManager;

    private ImageLoader(ContextWrapper context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new ImageLoader(app instanceof ContextWrapper ? (ContextWrapper) app : new ContextWrapper(context));
                }
            }
        }
        return instance;
    }

    /** The request manager of the application's loader; there is one per loader. */
    public static RequestManager getRequestManager(Context context) {
        ImageLoader loader = with(context);
        synchronized (loader) {
            if (loader.requestManager == null) {
                loader.requestManager = new RequestManager(loader);
            }
            return loader.requestManager;
        }
    }

    /** A request for a drawable, a bitmap, encoded bytes or the url of an image. */
    public ImageRequest load(Object model) {
        return new ImageRequest(this, model);
    }

    public ImageRequest loadDrawable(Drawable drawable) {
        return load(drawable);
    }

    public ImageRequest loadUrl(String url) {
        return load(url);
    }

    /** The number of bytes of an unsigned varint holding the value. */
    public static int sizeOf(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }
}
