package app.core;

public interface LifecycleEventListener {
}
