package app.core;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** The observers of a lifecycle, which may only be changed on the thread that owns it. */
public class ObserverRegistry {
    public final List<Object> observers = new ArrayList<>();
    public final Thread owner;

    public ObserverRegistry() {
        // The constructing thread becomes the owner that checkThread compares against.
        this.owner = Thread.currentThread();
    }

    public void checkMainThread(String method) {
        // Compares loopers, so a background thread with its own looper still fails.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    public void checkThread(String method) {
        if (Thread.currentThread() != owner) {
            throw new IllegalStateException("Method " + method + " must be called on the thread that created the registry");
        }
    }
}
