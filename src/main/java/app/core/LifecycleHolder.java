package app.core;

public class LifecycleHolder {
}
