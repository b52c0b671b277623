package app.core;

import java.util.function.Consumer;

/** Resolves a method reference, handing the definition found or the failure to the callbacks. */
public interface MethodTargetResolver {
    /**
     * The result reaches the callbacks rather than coming back as a return value.
     */
    void resolve(AccessCall method, Consumer onResolved, Consumer onFailure);
}
