package app.core;

/**
 * A resolved target and, when known, the context it was found in.
 */
public class TargetRef {
    public final Object target;
    public final Object context;

    public TargetRef(Object target, Object context) {
        this.target = target;
        this.context = context;
    }
}
