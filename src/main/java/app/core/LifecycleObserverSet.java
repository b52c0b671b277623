/*
 * Keeps a set of LifecycleListener observers and relays a lifecycle source's start, stop and
 * destroy events to them. The constructor registers this set with the source, addObserver tells a
 * newcomer the current state at once, and on destroy the set removes itself from the owner's
 * registry.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

final class LifecycleObserverSet implements ObserverAdder, ObserverRemover {
    public final LifecycleSource lifecycle;
    public final Set<LifecycleListener> observers = new HashSet<>();

    public LifecycleObserverSet(LifecycleSource source) {
        this.lifecycle = source;
        source.register(this);
    }

    @Override
    public void addObserver(LifecycleListener observer) {
        this.observers.add(observer);
        LifecycleSource source = this.lifecycle;
        // The state is replayed on every call, even for an observer already in the set, since
        // HashSet only ignores the duplicate add.
        if (((TrackedLifecycle) source).state == LifecycleState.DESTROYED) {
            observer.onDestroyed();
        } else if (((TrackedLifecycle) source).state.isAtLeast(LifecycleState.STARTED)) {
            observer.onStarted();
        } else {
            observer.onStopped();
        }
    }

    @Override
    public void removeObserver(LifecycleListener observer) {
        this.observers.remove(observer);
    }

    public void onStart(LifecycleOwner owner) {
        // Loops over what Snapshots.copyOf returns rather than over the set itself.
        for (LifecycleListener observer : (ArrayList<LifecycleListener>) (ArrayList) Snapshots.copyOf(this.observers)) {
            observer.onStarted();
        }
    }

    public void onStop(LifecycleOwner owner) {
        for (LifecycleListener observer : (ArrayList<LifecycleListener>) (ArrayList) Snapshots.copyOf(this.observers)) {
            observer.onStopped();
        }
    }

    public void onDestroy(LifecycleOwner owner) {
        for (LifecycleListener observer : (ArrayList<LifecycleListener>) (ArrayList) Snapshots.copyOf(this.observers)) {
            observer.onDestroyed();
        }
        TrackedLifecycle registry = (TrackedLifecycle) owner.provide();
        // Removal happens only after every observer has been told of destruction.
        registry.assertCallAllowed("removeObserver");
        registry.observerMap.remove(this);
    }
}
