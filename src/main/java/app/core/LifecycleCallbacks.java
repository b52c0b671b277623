package app.core;

public interface LifecycleCallbacks {
}
