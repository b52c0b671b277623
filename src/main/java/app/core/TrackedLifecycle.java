package app.core;

import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The lifecycle of one owner: its current state and the observers registered with it, each with
 * the state it was last told. Observers may only be changed on the main thread.
 */
public class TrackedLifecycle extends LifecycleSource {
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final Map<Object, LifecycleState> observerMap = new LinkedHashMap<>();

    @Override
    public void register(Object observer) {
        // Checked before the map changes, so a call from another thread registers nothing.
        assertCallAllowed("addObserver");
        // A new observer starts at DESTROYED if the owner is destroyed, else at INITIALIZED,
        // whatever the current state; putIfAbsent leaves an observer already registered at its
        // recorded state.
        observerMap.putIfAbsent(observer, state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
    }

    public void assertCallAllowed(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }
}
