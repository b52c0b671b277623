package app.core;

import android.os.Looper;

public final class ThreadGuard {
    private ThreadGuard() {
    }

    public static void assertMainThread() {
        // Compares loopers, so a thread with no looper, or a looper of its own, throws.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
