package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A place that receives a value: its qualifier, how it is resolved, and the tasks deferred until
 * it is built.
 */
public abstract class BaseInjectionPoint {
    public Qualifier qualifier;
    public ResolutionInfo resolution;
    public final List callbacks = new ArrayList();

    public List callbacks() {
        // Returns the list itself, not a copy; callers add to it directly.
        return callbacks;
    }
}
