package app.core;

import java.util.concurrent.ThreadFactory;

/**
 * A {@link ThreadFactory} that wraps each runnable in an {@link ActiveResourcesRunnable}
 * and names the thread "glide-active-resources".
 */
public class ActiveResourcesThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        // Every thread gets the same fixed name; the factory itself is passed along with the
        // runnable.
        return new Thread(new ActiveResourcesRunnable(this, r), "glide-active-resources");
    }
}
