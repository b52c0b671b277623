package app.core;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * Runs the session's reference resolution on the configured target, and caches per class the
 * class that declares each member looked up in it.
 */
public class ResolutionDispatcher {
    public final ResolverConfig config = new ResolverConfig();
    /** Per class, what a cached lookup found for each key: the declaring class, or FALSE for none. */
    public final Map<Edge, Map<Object, Object>> cache = new ConcurrentHashMap<>();

    /**
     * Looks the method of that name and prototype up in holder and its superclasses on the
     * target: onClass gets holder's class, onResult the method's reference in the class that
     * declares it; onFailure gets the error when the class or the method is missing.
     */
    public void submit(AccessModeHandle name, AccessProto proto, ResolvePhase phase, AccessKind holder,
                       ActionContext context, Consumer onClass, Consumer onResult, Consumer onFailure) {
        // The whole lookup and every callback run on whatever thread the target uses.
        config.target.execute(() -> {
            try {
                // ShadowEdges are followed first, so the lookup sees the class they lead to.
                Edge edge = defined(context.edgeFor(holder));
                if (edge == null) {
                    throw new NoSuchElementException("class " + holder + " is not defined (" + phase + ")");
                }
                // onClass hears of holder's class before the search, even when the search then
                // fails.
                onClass.accept(edge);
                // Walks up the superclasses until one declares the method; a superclass that gives
                // null ends the walk and the method counts as not defined.
                for (Edge current = edge; current != null;
                        current = current.superKind == null ? null : defined(context.edgeFor(current.superKind))) {
                    AccessCall found = findMethod(current, name, proto);
                    if (found != null) {
                        onResult.accept(found);
                        return;
                    }
                }
                throw new NoSuchElementException("method " + holder + "." + name + " is not defined");
            } catch (RuntimeException e) {
                onFailure.accept(e);
            }
        });
    }

    /**
     * Runs lookup(edge, context, the class's cache) and gives what it returns; lookup keeps its
     * answers in that cache.
     */
    public Edge resolveCached(TriFunction lookup, Edge edge, ActionContext context) {
        // No class, no lookup: null is returned and the cache is not touched.
        if (edge == null) {
            return null;
        }
        // ConcurrentHashMap makes each class's map at most once, even when calls race.
        Map<Object, Object> answers = cache.computeIfAbsent(edge, key -> new ConcurrentHashMap<>());
        return (Edge) lookup.apply(edge, context, answers);
    }

    /**
     * Runs task on target with what handle holds and gives consumer the result; nothing runs when
     * the handle holds nothing by then (released, or no binding was found). Returns at once the
     * class that declares the handle's binding, null without one.
     */
    public Edge resolve(java.util.concurrent.Executor target, ResolveTask task, Consumer consumer, Handle handle,
                        ActionContext context) {
        Objects.requireNonNull(handle);
        // Read now for the return value; the task reads the handle again when it runs, so the two
        // can differ.
        Binding binding = (Binding) handle.target;
        target.execute(() -> {
            Object held = handle.target;
            // A handle released by then holds nothing, and consumer is not called.
            if (held != null) {
                consumer.accept(task.apply(held, context));
            }
        });
        return binding != null ? binding.holder : null;
    }

    /** The method that class declares with that name and prototype, or null. */
    public static AccessCall findMethod(Edge edge, AccessModeHandle name, AccessProto proto) {
        for (AccessCall call : edge.bindings.keySet()) {
            // The first match in the key set's iteration order wins; Objects.equals lets a null
            // name or prototype match only null.
            if (Objects.equals(call.name, name) && Objects.equals(call.proto, proto)) {
                return call;
            }
        }
        return null;
    }

    /** The class a stand-in edge stands for, once known; the edge itself when it is no stand-in. */
    private static Edge defined(Edge edge) {
        // Follows chains of ShadowEdges; one whose target is null gives null.
        while (edge instanceof ShadowEdge) {
            edge = ((ShadowEdge) edge).target;
        }
        return edge;
    }
}
