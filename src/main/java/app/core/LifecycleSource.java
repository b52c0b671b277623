package app.core;

public class LifecycleSource {
}
