package app.core;

public class LifecycleEventKind {
}
