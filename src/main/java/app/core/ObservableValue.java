/*
 * Holds a value with a version counter and pushes each new value to registered observers. setValue
 * and removeObserver must run on the main thread. setValue increments version, stores data and
 * runs dispatchValue, which passes each observer to considerNotify. Comparing version with an
 * observer's count prevents the same version from being delivered twice. A dispatch requested
 * while one is already running only marks that run invalid, so the running loop starts over.
 */
package app.core;

import androidx.lifecycle.LiveData;

import java.util.Map;

public abstract class ObservableValue<T> {
    public static final Object NOT_SET = new Object();
    public boolean dispatchScheduled;
    public boolean dispatching;
    public boolean dispatchInvalidated;
    /** Set while active-count callbacks run, so a nested change only updates the count. */
    public boolean changingActiveState;
    public volatile Object data;
    public final Object dataLock;
    public int activeCount;
    public ObserverMap<Callback<? super T>, LiveData<T>.a> observers;
    public volatile Object pendingData;
    public int version;

    public ObservableValue() {
        Object obj = NOT_SET;
        this.dataLock = new Object();
        this.observers = new ObserverMap<>();
        this.activeCount = 0;
        this.pendingData = obj;
        this.data = obj;
        // Stays at -1 until the first setValue, which makes it 0.
        this.version = -1;
    }

    public static void assertMainThread(String methodName) {
        if (!DefaultRegistry.getInstance().isMainThread()) {
            throw new IllegalStateException(MessageFormat.concat("Cannot invoke ", methodName, " on a background thread"));
        }
    }

    /**
     * Skips inactive observers and deactivates any that is not ready. Otherwise the value is
     * delivered only when the observer's count is behind: with count 2 and version 3, the count
     * becomes 3 and onResult receives data; with count 3, nothing happens.
     */
    public final void considerNotify(ActiveCounter observer) {
        if (!observer.active) {
            return;
        }
        if (!observer.isReady()) {
            observer.setActive(false);
            return;
        }
        int lastVersion = observer.count;
        int version = this.version;
        if (lastVersion >= version) {
            return;
        }
        observer.count = version;
        observer.owner.onResult(data);
    }

    public void dispatchValue(ActiveCounter initiator) {
        // A nested call, for example from inside an observer callback, only flags the current
        // pass, and the outer loop repeats it.
        if (dispatching) {
            dispatchInvalidated = true;
            return;
        }
        dispatching = true;
        do {
            dispatchInvalidated = false;
            if (initiator == null) {
                ObserverMapIterator it = observers.iteratorWithAdditions();
                while (it.hasNext()) {
                    considerNotify((ActiveCounter) ((Map.Entry) it.next()).getValue());
                    // Stops partway through so that the do-while restarts from the first observer,
                    // and every observer is checked against the newer version.
                    if (dispatchInvalidated) {
                        break;
                    }
                }
            } else {
                considerNotify(initiator);
                // Cleared so that a restarted pass notifies all observers, not only the initiator.
                initiator = null;
            }
        } while (dispatchInvalidated);
        dispatching = false;
    }

    /** Stores the value as a new version and delivers it to the active observers. */
    public void setValue(T value) {
        assertMainThread("setValue");
        version++;
        data = value;
        dispatchValue(null);
    }

    public void removeObserver(Callback<? super T> observer) {
        assertMainThread("removeObserver");
        ActiveCounter removed = (ActiveCounter) observers.remove(observer);
        if (removed == null) {
            return;
        }
        // The removed observer is reset, then deactivated.
        removed.onReset();
        removed.setActive(false);
    }

    public void onActive() {
    }

    public void onInactive() {
    }
}
