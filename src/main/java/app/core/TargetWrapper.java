package app.core;

/**
 * Wraps the target a handler was registered for.
 */
public class TargetWrapper {
    public final Object target;

    public TargetWrapper(Object target) {
        this.target = target;
    }
}
