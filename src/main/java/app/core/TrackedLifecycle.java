package app.core;

public class TrackedLifecycle {
}
