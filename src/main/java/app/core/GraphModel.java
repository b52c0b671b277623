package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

/**
 * The model of the program that resolution works on: the planner, the flow state (also reached as
 * finder and, for the feature split a class sits in, as resolver), the mapper, the values and the order of the program's startup items (reached as cursor
 * and builder).
 */
public abstract class GraphModel extends Model {
    /** The factory of the program's types, names and members. */
    public Attributes2 factory;
    /** The program's synthesized classes. */
    public Region region;
    public final Planner planner;
    public final FlowState state;
    public final FlowState finder;
    public final FlowState resolver;
    public final Mapper3 mapper;
    public final ValueSet2 valueSet;
    public final StartupOrder cursor;
    public final StartupOrder builder;

    public GraphModel(Planner planner, FlowState state, Mapper3 mapper, ValueSet2 valueSet, StartupOrder cursor) {
        this.planner = planner;
        this.state = state;
        // finder and resolver are the same object as state, so a change made through one is seen
        // through all three.
        this.finder = state;
        this.resolver = state;
        this.mapper = mapper;
        this.valueSet = valueSet;
        this.cursor = cursor;
        // builder is the same object as cursor.
        this.builder = cursor;
    }

    public abstract boolean isResolved();

    public abstract GraphModel asResolver();

    public abstract GraphModel derive(Request request, ExecutorService executor);

    public abstract GraphModel withMapper(Mapper3 mapper);

    public abstract Edge findInfo(AccessKind key);

    public abstract void resolve(TypeRef key, Consumer onSuccess, Consumer onError);

    /** Resolves method on holder: the class, its superclasses, then their interfaces. */
    public abstract ResolutionResult resolveMethod(Edge holder, AccessCall method);

    /** Resolves method on the class of type; a type with no class here gives FAILED. */
    public ResolutionResult resolve(TypeRef type, AccessCall method) {
        // Only an AccessKind can name a class here; any other type goes straight to FAILED without
        // a lookup.
        Edge holder = type instanceof AccessKind ? findInfo((AccessKind) type) : null;
        return holder == null ? ResolutionResult.FAILED : resolveMethod(holder, method);
    }

    /** Resolves method on the class that holds it. */
    public ResolutionResult resolve(AccessCall method) {
        // Uses the holder the call itself names; a holder with no class here gives FAILED.
        return resolve(method.holder, method);
    }

    /**
     * Resolves call on the class of holder as an interface or a class call; a holder with no class
     * here, or whose kind is not the one the call names, gives FAILED.
     */
    public ResolutionResult lookup(AccessKind holder, AccessCall call, boolean isInterface) {
        Edge info = findInfo(holder);
        // The kind must match exactly: an interface call on a class, or a class call on an
        // interface, gives FAILED.
        if (info == null || info.isInterface() != isInterface) {
            return ResolutionResult.FAILED;
        }
        return resolveMethod(info, call);
    }

    /** Whether the program class is instantiated, directly or through a subclass. */
    public abstract boolean isTracked(Exprs e);

    /** The startup items from position index on, in the order they run; empty past the end. */
    public List sortedNodes(int index) {
        // Copied, so the returned view does not change when cursor.items changes later.
        List items = new ArrayList(cursor.items);
        // index is clamped to 0..size: with 5 items, -2 gives all 5 and 7 gives an empty list.
        return items.subList(Math.min(Math.max(index, 0), items.size()), items.size());
    }
}
