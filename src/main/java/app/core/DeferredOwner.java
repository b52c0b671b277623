package app.core;

import java.util.function.Function;

/**
 * Holds what a deferred request needs when it finally runs: the resolver that finds the
 * request's target and the handler that dispatches the request to it.
 */
public class DeferredOwner {
    /** Dispatches a request to its resolved target. */
    public interface Handler {
        Object dispatch(Node3 request, Function containerFactory, DeferredOwner owner, Object target);
    }

    /** Finds the target a request stands for. */
    public interface Resolver {
        Object resolve(Node3 request);
    }

    /**
     * Both are fixed at construction, so a deferred request always runs with the handler and
     * resolver it was made with.
     */
    public final Handler handler;
    public final Resolver resolver;

    public DeferredOwner(Handler handler, Resolver resolver) {
        this.handler = handler;
        this.resolver = resolver;
    }
}
