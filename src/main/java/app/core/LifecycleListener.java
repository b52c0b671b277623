package app.core;

/** Told when its lifecycle owner starts, stops and is destroyed. */
public interface LifecycleListener {
    void onStarted();

    void onStopped();

    void onDestroyed();
}
