package app.core;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** One decode job, reused from a pool: what to load, at what size, and how far it has come. */
public class PooledJob implements Runnable {
    public final JobParams params = new JobParams();
    public final JobScope scope = new JobScope();
    public RequestContext context;
    public Digestible signature;
    public DataFetcherFactory factory;
    public EngineKey key;
    public int width;
    public int height;
    public ResourceOptions options;
    public boolean useAlternateMap;
    public CacheStrategy2 cacheStrategy;
    public EngineJob snapshot;
    public int id;
    public int runReason;
    public Object model;

    /** The stage after current: the resource cache, then the data cache, then the source. */
    public Stage nextStage(Stage current) {
        // Stages go INITIALIZE, RESOURCE_CACHE, DATA_CACHE, then SOURCE. FINISHED and SOURCE both
        // lead to FINISHED.
        switch (current) {
            case INITIALIZE:
                return Stage.RESOURCE_CACHE;
            case RESOURCE_CACHE:
                return Stage.DATA_CACHE;
            case DATA_CACHE:
                // A load that may only come from the cache ends when the caches have nothing.
                return snapshot != null && snapshot.onlyRetrieveFromCache ? Stage.FINISHED : Stage.SOURCE;
            default:
                return Stage.FINISHED;
        }
    }

    /**
     * Runs the job: the cache stages, which a pooled job has no cache of its own for, pass on to
     * the source, whose fetcher loads the data; it is decoded, transformed and handed to the
     * snapshot's callbacks, held for the engine's memory cache.
     */
    @Override
    public void run() {
        // The cache stages are stepped past without a lookup. The loop ends at SOURCE, or at
        // FINISHED for a cache-only load.
        Stage stage = nextStage(Stage.INITIALIZE);
        while (stage != Stage.SOURCE && stage != Stage.FINISHED) {
            stage = nextStage(stage);
        }
        // A cancelled job reports completion with no resource and starts no fetch.
        if (snapshot.cancelled) {
            snapshot.listener.onEngineJobComplete(snapshot, snapshot.key, null);
            return;
        }
        // A cache-only load reaches FINISHED, gets no fetcher and so fails here, as does a job
        // with no factory.
        final DataFetcher fetcher = stage == Stage.SOURCE && factory != null ? factory.build(model, width, height) : null;
        if (fetcher == null) {
            snapshot.onLoadFailed(new IllegalStateException("No data for " + model));
            return;
        }
        // Exactly one of onSuccess and onError must be called, and each of them cleans up the
        // fetcher.
        fetcher.loadData(Priority.NORMAL, new DataCallback() {
            @Override
            public void onSuccess(Object data) {
                Resource<?> resource;
                try {
                    resource = decode(data);
                } catch (Exception e) {
                    snapshot.onLoadFailed(e);
                    return;
                } finally {
                    fetcher.cleanup();
                }
                // Only a decode that succeeds reaches here. The wrapper is tied to the engine key
                // so the memory cache can keep it.
                snapshot.onResourceReady(new ResourceWrapper<>(resource, params.isMemoryCacheable, true, key, context.decodeRegistry), fetcher.getDataSource());
            }

            @Override
            public void onError(Exception e) {
                fetcher.cleanup();
                snapshot.onLoadFailed(e);
            }
        });
    }

    /**
     * Decodes the data with the first of the image loader's decoders that handles it, then applies
     * the request's bitmap transformation to a bitmap, or to each frame of an animation.
     */
    public Resource<?> decode(Object data) throws IOException {
        // The data must be a ByteBuffer, a File or an InputStream. A file is read whole into
        // memory.
        ByteBuffer buffer = data instanceof ByteBuffer ? (ByteBuffer) data
                : data instanceof File ? ByteBuffer.wrap(StreamUtils.readAll(new FileInputStream((File) data)))
                : StreamUtils.toByteBuffer((InputStream) data);
        OptionsMap decodeOptions = new OptionsMap();
        for (SourceDecoder decoder : ImageLoader.with(context).decoders) {
            // Decoders are tried in registration order, and the first that accepts the buffer
            // decides the result.
            if (decoder.isHandled(buffer, decodeOptions)) {
                Object image = decoder.decode(buffer, width, height, decodeOptions).get();
                // Only a transformation registered for Bitmap is applied, and only to bitmaps and
                // animation frames.
                ContextTransform<Bitmap> transformation = (ContextTransform<Bitmap>) params.transformations.get(Bitmap.class);
                if (image instanceof Bitmap && transformation != null) {
                    Bitmap bitmap = (Bitmap) image;
                    // The output size falls back to the bitmap's own size when the request keeps
                    // the original.
                    image = transformation.transform(context, new LoadedResource(bitmap, Bitmap.class), outSize(width, bitmap.getWidth()), outSize(height, bitmap.getHeight())).get();
                } else if (image instanceof GifDrawable && transformation != null) {
                    FrameLoader frames = ((GifDrawable) image).holder.resource;
                    Bitmap first = frames.currentBitmap;
                    // The first frame is transformed at its own size, and the result is set with
                    // the transformation for the later frames.
                    frames.setFrameTransformation(transformation, (Bitmap) transformation.transform(context, new LoadedResource(first, Bitmap.class), first.getWidth(), first.getHeight()).get());
                }
                return new LoadedResource(image, image.getClass());
            }
        }
        // This is reached when no decoder accepts the data, and the load fails.
        throw new IOException("No decoder for " + model);
    }

    /** The requested size, or the image's own where the request keeps the original (Integer.MIN_VALUE). */
    public static int outSize(int requested, int own) {
        // For example, outSize(Integer.MIN_VALUE, 640) gives 640, and outSize(300, 640) gives 300.
        return requested == Integer.MIN_VALUE ? own : requested;
    }

    /** Data a fetcher loaded, held as the job's resource. */
    public static class LoadedResource implements Resource {
        public final Object data;
        public final Class dataClass;

        public LoadedResource(Object data, Class dataClass) {
            this.data = data;
            this.dataClass = dataClass;
        }

        @Override
        public Class getResourceClass() {
            return dataClass;
        }

        @Override
        public int size() {
            if (data instanceof Bitmap) {
                return BitmapUtils.getByteSize((Bitmap) data);
            }
            // Data other than a bitmap or a byte array counts as 1, so every resource has a
            // nonzero size.
            return data instanceof byte[] ? ((byte[]) data).length : 1;
        }

        @Override
        public Object get() {
            return data;
        }

        @Override
        public void recycle() {
        }
    }
}
