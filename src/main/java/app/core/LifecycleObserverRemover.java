/*
 * On any result, syncs the dispatcher worker, runs the registry's thread check under the name
 * removeObserver, then removes this callback from the registry's observers.
 */
package app.core;

class LifecycleObserverRemover implements PassCallback {
    public final DispatcherWorker dispatcherWorker;

    public LifecycleObserverRemover(DispatcherWorker dispatcherWorker) {
        this.dispatcherWorker = dispatcherWorker;
    }

    @Override
    public void onResult(EventSource source, EventKind event) {
        this.dispatcherWorker.sync();
        ObserverRegistry lifecycle = this.dispatcherWorker.registry;
        lifecycle.checkThread("removeObserver");
        lifecycle.observers.remove(this);
    }
}
