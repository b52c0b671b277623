package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Loads images into image views. One loader serves the whole application; its engine loads,
 * decodes and caches each request on the engine's threads.
 */
public class ImageLoader {
    /**
     * volatile makes a thread that sees the instance in with() also see it fully built.
     */
    private static volatile ImageLoader instance;

    public final ContextWrapper context;
    public final ExecutorService executor = Executors.newCachedThreadPool();
    /** Bitmaps are not reused: the pool allocates each one anew. */
    public final BitmapPool bitmapPool = new NoOpBitmapPool();
    private RequestManager requestManager;

    /** The engine that loads, decodes and caches every request of this loader. */
    public final Engine engine;
    public final RequestContext requestContext;
    /** Hands a loaded resource to its target on the main thread. */
    public final Executor mainExecutor;
    /** Tried in order on the loaded bytes: a GIF becomes an animation, other images a bitmap. */
    public final List<SourceDecoder> decoders = new ArrayList<>();

    private ImageLoader(ContextWrapper context) {
        this.context = context;
        // Four threads share an unbounded queue, so jobs are queued, never rejected. Idle threads
        // end after 30 seconds, core threads too.
        ThreadPoolExecutor jobs = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        jobs.allowCoreThreadTimeOut(true);
        // One pool serves as every executor the engine takes.
        ExecutorPool pool = new ExecutorPool(jobs);
        // Released resources are kept in a memory cache of a quarter of the heap.
        this.engine = new Engine(new CacheStore(Runtime.getRuntime().maxMemory() / 4), new MemoryCacheFactory(), pool, pool, pool, pool, true);
        // The manager is fetched lazily. Running the supplier before this constructor returns
        // would find no instance in with() and build a second loader.
        this.requestContext = new RequestContext(context, null, () -> getRequestManager(context), null, null,
                Collections.emptyMap(), Collections.emptyList(), engine, null, Log.INFO);
        Handler main = new Handler(Looper.getMainLooper());
        // Each resource delivered through this executor is posted to the main looper.
        this.mainExecutor = main::post;
        List<ResourceDecoder> parsers = Collections.singletonList(new ImageHeaderParser());
        // The order matters: the GIF decoder has to be asked before the bitmap one.
        decoders.add(new GifBufferDecoder(this, parsers));
        decoders.add(new ByteBufferImageDecoder(new BitmapSourceDecoder(parsers)));
    }

    /**
     * The model loaders for a model, in the order they are tried: a string or Uri is loaded over
     * http(s), from the assets, or as a file, resource or content Uri; a File and bytes as they are.
     */
    public DataFetcherFactory loadersFor(Object model) {
        DataFetcherFactory factory = new DataFetcherFactory();
        // Bytes and Files get a single loader each. A model that is none of the handled types gets
        // an empty factory.
        if (model instanceof byte[]) {
            return factory.add(new ByteArrayLoaderFactory().build(null));
        }
        if (model instanceof File) {
            return factory.add(new FileLoaderFactory<>());
        }
        ModelLoader[] uriLoaders = {
                new HttpUriLoader<>(new HttpUrlLoader()),
                new AssetUriLoader<>(context.getAssets(), new AssetUriLoader.Factory(context.getAssets())),
                new ContentUriLoader<>(new UriStreamLoaderFactory(context.getContentResolver()))};
        // The loaders are added in array order, which is the order they are tried.
        for (ModelLoader loader : uriLoaders) {
            if (model instanceof String) {
                factory.add(new UriLoader<>(loader));
            } else if (model instanceof Uri) {
                factory.add(loader);
            }
        }
        return factory;
    }

    public static ImageLoader with(Context context) {
        // The lock is taken only while no loader exists. Contexts passed after the first are
        // ignored.
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    // The application context is kept when it is a ContextWrapper; otherwise the
                    // caller's context is wrapped.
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
        // Locking on the loader makes sure only one manager is ever made.
        synchronized (loader) {
            if (loader.requestManager == null) {
                loader.requestManager = new RequestManager(loader);
            }
            return loader.requestManager;
        }
    }

    /** A request for a drawable, a bitmap, encoded bytes, a File, or the path, url or Uri of an image. */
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
        // Each byte holds 7 bits, so 127 needs 1 byte, 128 needs 2 and 16384 needs 3. A negative
        // value needs 5.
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
