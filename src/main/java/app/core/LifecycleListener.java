package app.core;

public class LifecycleListener {
}
