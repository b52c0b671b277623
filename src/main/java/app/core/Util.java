package app.core;

import android.os.Handler;
import android.os.Looper;

public final class Util {
    /**
     * volatile lets the double-checked creation below publish the handler to other threads.
     */
    private static volatile Handler mainHandler;

    private Util() {
    }

    /** Equal when both are null or a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Runs the task later on the main thread. */
    public static void post(Runnable task) {
        // The task is always queued, even on the main thread, so it runs after the current work.
        mainHandler().post(task);
    }

    private static Handler mainHandler() {
        if (mainHandler == null) {
            synchronized (Util.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
