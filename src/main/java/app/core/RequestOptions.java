package app.core;

import android.graphics.Bitmap;

/**
 * How an image request loads: the class to decode to, the disk-cache strategy, whether the memory
 * cache is skipped, a fixed size, a signature that tells loads of the same model apart, and a
 * transformation. The setters change these options and return them.
 */
public class RequestOptions {
    public Class<?> resourceClass;
    public CacheStrategy2 cacheStrategy;
    public boolean useAnimationPool;
    public boolean skipMemoryCache;
    /** -1 keeps the size of the source. */
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    public Key signature;
    public ContextTransform<Bitmap> transformation;

    /**
     * Starts from defaults with only the cache strategy set.
     */
    public static RequestOptions withCacheStrategy(CacheStrategy2 strategy) {
        RequestOptions options = new RequestOptions();
        options.cacheStrategy = strategy;
        return options;
    }

    public RequestOptions useAnimationPool(boolean use) {
        this.useAnimationPool = use;
        return this;
    }

    public RequestOptions skipMemoryCache(boolean skip) {
        this.skipMemoryCache = skip;
        return this;
    }

    public RequestOptions override(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    public RequestOptions signature(Key signature) {
        this.signature = signature;
        return this;
    }

    /** The transformation is always applied, whether or not it is marked required. */
    public RequestOptions transform(ContextTransform<Bitmap> transformation, boolean required) {
        // required is not read; the transformation is stored either way.
        this.transformation = transformation;
        return this;
    }

    /** Takes over every option that other sets; the ones it leaves unset stay as they are. */
    public RequestOptions merge(RequestOptions other) {
        // null counts as unset, so other can never clear a value already set here.
        if (other.resourceClass != null) {
            resourceClass = other.resourceClass;
        }
        if (other.cacheStrategy != null) {
            cacheStrategy = other.cacheStrategy;
        }
        // Flags merge by OR: other can turn one on but never off.
        useAnimationPool |= other.useAnimationPool;
        skipMemoryCache |= other.skipMemoryCache;
        // Width and height are taken together. If other sets either, both come over, -1 included;
        // other with override(200, -1) on 100x50 gives 200 wide with the source height.
        if (other.overrideWidth != -1 || other.overrideHeight != -1) {
            overrideWidth = other.overrideWidth;
            overrideHeight = other.overrideHeight;
        }
        if (other.signature != null) {
            signature = other.signature;
        }
        if (other.transformation != null) {
            transformation = other.transformation;
        }
        return this;
    }
}
