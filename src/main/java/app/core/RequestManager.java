package app.core;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Starts image requests on an image loader's threads and keeps the work of each target, so that a
 * target's request can be cleared when its image is no longer wanted.
 */
public class RequestManager {
    /** Options of a request whose result is a bitmap. */
    public static final RequestOptions BITMAP_OPTIONS = new RequestOptions();

    static {
        // Set once when the class loads. The instance is shared, so changing it changes every
        // request that merges it.
        BITMAP_OPTIONS.resourceClass = Bitmap.class;
    }

    public final ImageLoader loader;
    public final Map<DelayTarget, Future<?>> requests = new HashMap<>();

    public RequestManager(ImageLoader loader) {
        this.loader = loader;
    }

    public <T> RequestBuilder<T> as(Class<T> resourceClass) {
        return new RequestBuilder<>(this, resourceClass);
    }

    /** Records the work loading into target; work still running for it is cancelled. */
    public void track(DelayTarget target, Future<?> work) {
        Future<?> previous;
        // Only the map is locked; cancelling runs outside the lock.
        synchronized (requests) {
            previous = requests.put(target, work);
        }
        if (previous != null) {
            // Interrupts the older load if it still runs; one that has already finished has
            // delivered its frame.
            previous.cancel(true);
        }
    }

    /** Cancels the target's work if it still runs, and lets go of the image it received. */
    public void clear(DelayTarget target) {
        Future<?> work;
        synchronized (requests) {
            work = requests.remove(target);
        }
        if (work != null) {
            work.cancel(true);
        }
        // Dropped even when no work was tracked for the target.
        target.resource = null;
    }
}
