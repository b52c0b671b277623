package app.core;

public interface LifecycleEventListener {
    void onResult(LifecycleSource provider, LifecycleEvent event);
}
