package app.core;

public class LifecycleInstrumentation {
}
