package app.core;

import android.os.Looper;

/** Shared task executor facade; answers whether the caller runs on the main thread. */
public class DefaultRegistry {
    public static final DefaultRegistry INSTANCE = new DefaultRegistry();

    public static DefaultRegistry getInstance() {
        return INSTANCE;
    }

    public boolean isMainThread() {
        // The threads are compared by identity, so this is true only on the main looper's thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
