/*
 * Observer that, on ON_DESTROY, marks itself inactive and unregisters from the owner's lifecycle;
 * every other event is ignored.
 */
package app.core;

final class LifecycleRemover implements StateChangeObserver {
    public boolean active;

    @Override
    public void onResult(LifecycleHolder owner, LifecycleEventKind event) {
        if (event == LifecycleEventKind.ON_DESTROY) {
            this.active = false;
            ObserverRegistry lifecycle = (ObserverRegistry) owner.getLifecycle();
            // The main-thread check runs before observers is modified; the owner's lifecycle must
            // be an ObserverRegistry or the cast throws.
            lifecycle.checkMainThread("removeObserver");
            lifecycle.observers.remove(this);
        }
    }
}
