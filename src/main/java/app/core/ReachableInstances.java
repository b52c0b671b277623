package app.core;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * Which classes of the program are instantiated: those with known allocation sites (entries, class
 * to its sites), those instantiated without tracked sites (emptied), those with an instantiated
 * subclass (observed), the interfaces whose implementers are not all known (pinned), and
 * the instantiated lambdas by the interface type they implement (lambdas).
 */
public class ReachableInstances {
    /**
     * Concurrent collections, so several threads can record instantiations at the same time.
     */
    public final Map entries = new ConcurrentHashMap();
    public final Set emptied = ConcurrentHashMap.newKeySet();
    public final Set observed = ConcurrentHashMap.newKeySet();
    public final Set pinned = ConcurrentHashMap.newKeySet();
    public final Map lambdas = new ConcurrentHashMap();

    /** Whether the class is instantiated directly. */
    public boolean isTracked(Exprs exprs) {
        // A class in emptied counts as instantiated even though no allocation site is recorded for
        // it.
        return entries.containsKey(exprs) || emptied.contains(exprs);
    }

    /** Whether the class is instantiated, directly or through one of its subclasses. */
    public boolean isObserved(Exprs exprs) {
        return isTracked(exprs) || observed.contains(exprs);
    }

    public boolean isPinned(Exprs exprs) {
        return pinned.contains(exprs);
    }

    /** Whether the interface is implemented directly by an instantiated lambda. */
    public boolean isSettled(Exprs exprs) {
        // Looks up by the class's type, because lambdas is keyed by interface type.
        return lambdas.containsKey(exprs.type);
    }

    /** Applies the update to each record of this collection in place. */
    public void release(Consumer update, Resolver5 resolver) {
        // The update receives each collection itself, so any change it makes is in place.
        update.accept(entries);
        update.accept(emptied);
        update.accept(observed);
        update.accept(pinned);
        update.accept(lambdas);
    }

    /**
     * Hands each directly instantiated class that is a subtype of type to onClass, and each
     * instantiated lambda whose interface is a subtype of type to onLambda.
     */
    public void resolve(TypeRef type, Consumer onClass, Consumer onLambda, Resolver5 resolver) {
        // Only direct instantiations and lambdas are reported; observed and pinned are not
        // consulted.
        for (Object key : entries.keySet()) {
            if (resolver.isAssignable(((Exprs) key).type, type)) {
                onClass.accept(key);
            }
        }
        for (Object key : emptied) {
            // A class in both entries and emptied was already handed over by the first loop, so it
            // is skipped here.
            if (!entries.containsKey(key) && resolver.isAssignable(((Exprs) key).type, type)) {
                onClass.accept(key);
            }
        }
        for (Object key : lambdas.keySet()) {
            // Every lambda of a matching interface goes to onLambda; the map's values must be
            // Iterable.
            if (resolver.isAssignable((AccessKind) key, type)) {
                ((Iterable) lambdas.get(key)).forEach(onLambda);
            }
        }
    }
}
