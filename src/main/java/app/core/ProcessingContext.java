package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * What a reference trace has found so far: the types and members resolved, with the origin that
 * first referred to each, the nodes by signature and the listeners to tell.
 */
public class ProcessingContext {
    /**
     * Copy-on-write, so the list can be iterated while entries are added.
     */
    public final List<Object> listenerEntries = new CopyOnWriteArrayList<>();
    /**
     * A plain HashMap; process writes to it under the map's own lock.
     */
    public final Map<String, Node3> nodesBySignature = new HashMap<>();
    /**
     * Insertion-ordered; resolveType and TraceLookup both guard it with the context's monitor.
     */
    public final Map<TypeRef, Origin> resolvedTypes = new LinkedHashMap<>();
    public final Map<MemberRef, Origin> resolvedMembers = new LinkedHashMap<>();
    /** Where lookups hand their results over; the calling thread unless set. */
    public Executor callbackExecutor = Runnable::run;
    /** Looks types up for resolve requests; by default among the types this trace resolved. */
    public LookupService lookupService = new TraceLookup();
    /** The handlers of elements the context does not process itself, by element and node key. */
    public final HandlerTable handlerRegistry = new HandlerTable();

    /** Finds a type and hands a ResultEntry to onFound, or the failure to onFailed, on the executor. */
    public interface LookupService {
        void lookup(TypeRef type, Consumer onFound, Consumer onFailed, Executor executor);
    }

    /** Finds a type among the resolved ones: the result is the origin that first referred to it. */
    public final class TraceLookup implements LookupService {
        @Override
        public void lookup(TypeRef type, Consumer onFound, Consumer onFailed, Executor executor) {
            // The map read and both callbacks run on executor; the read takes the same monitor
            // resolveType holds.
            executor.execute(() -> {
                Origin origin;
                synchronized (ProcessingContext.this) {
                    origin = resolvedTypes.get(type);
                }
                // A type resolved with a null origin reads as not found.
                if (origin != null) {
                    onFound.accept(new ResultEntry(origin));
                } else {
                    onFailed.accept(new NoSuchElementException("Type not resolved: " + type.getName()));
                }
            });
        }
    }

    /** Handlers by element, then by the key of the node the element was reached at. */
    public static final class HandlerTable {
        public final Map<Element, ElementHandlers> byElement = new HashMap<>();

        public synchronized ElementHandlers forElement(Element element) {
            // Creates the element's table on first request, so callers never get null.
            return byElement.computeIfAbsent(element, e -> new ElementHandlers());
        }
    }

    /** The handlers of one element, by node key. */
    public static final class ElementHandlers {
        public final Map<Object, Handlers> byKey = new LinkedHashMap<>();

        public synchronized Handlers forKey(Object key) {
            // Creates the key's handlers on first request, so callers never get null.
            return byKey.computeIfAbsent(key, k -> new Handlers());
        }

        public synchronized List<Handlers> all() {
            // Returns a copy, so handlers run from it may register new keys without a
            // ConcurrentModificationException.
            return new ArrayList<>(byKey.values());
        }
    }

    /** The handlers registered under one key; a signal goes to each in turn. */
    public static final class Handlers {
        public final List<Consumer> consumers = new CopyOnWriteArrayList<>();

        public void dispatch(Signal signal) {
            // Iterates a snapshot: a consumer added during dispatch first sees the next signal.
            for (Consumer consumer : consumers) {
                consumer.accept(signal);
            }
        }
    }

    /** Whether the context processes the element itself: a method with code, traced here. */
    public boolean canProcess(Element element) {
        // Only elements with code count; the rest are left to handlerRegistry.
        return element.code != null;
    }

    /** Records the node the element was reached at under the element's signature. */
    public void process(Element element, Node3 node, Signal signal) {
        // A later element with the same signature replaces the node recorded earlier.
        synchronized (nodesBySignature) {
            nodesBySignature.put(signatureOf(element), node);
        }
    }

    /** A composite element's signal also goes to the handlers of each key registered for it. */
    public void processComposite(Element element, Node3 node, Signal signal) {
        // Handlers run on the calling thread, in the order their keys were first registered.
        for (Handlers handlers : handlerRegistry.forElement(element).all()) {
            handlers.dispatch(signal);
        }
    }

    /** The element's name with its parameter types, as "name(A,B)". */
    public static String signatureOf(Element element) {
        // A null name prints as "null" and null parameters count as none. E.g. f with one
        // parameter of unknown type gives "f(?)".
        StringBuilder signature = new StringBuilder(String.valueOf(element.name)).append('(');
        Parameter[] parameters = element.parameters == null ? Parameter.EMPTY_ARRAY : element.parameters;
        for (int i = 0; i < parameters.length; i++) {
            if (i > 0) {
                signature.append(',');
            }
            signature.append(parameters[i].type == null ? "?" : parameters[i].type.getName());
        }
        return signature.append(')').toString();
    }

    public synchronized void resolveType(TypeRef type, Origin origin) {
        // The first origin recorded for a type is kept; later ones are ignored.
        resolvedTypes.putIfAbsent(type, origin);
    }

    public synchronized void resolveMember(MemberRef member, Origin origin) {
        // The first origin recorded for a member is kept; later ones are ignored.
        resolvedMembers.putIfAbsent(member, origin);
    }

    public static void onTypeResolved(ProcessingContext context, TypeRef type, Origin origin) {
        context.resolveType(type, origin);
    }

    public static void onMemberResolved(ProcessingContext context, MemberRef member, Origin origin) {
        context.resolveMember(member, origin);
    }
}
