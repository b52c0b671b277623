package app.core;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Visits the types of a registry: records each type's group key (its superclass, java.lang.Object
 * for a type without one) in collected, adds the type to that group and counts it as pending.
 */
public class CollectTypeAction implements Consumer {
    public final Context4 scope;
    public final SourceOptions sourceOptions;
    public final TypeCollection types;
    public final Map collected;
    public final PendingTasks pending;
    public final Resolver resolver;
    public final LoadState loadState;
    public final GroupMap groups;

    public CollectTypeAction(Context4 scope, SourceOptions sourceOptions, TypeCollection types, Map collected,
            PendingTasks pending, Resolver resolver, LoadState loadState, GroupMap groups) {
        this.scope = scope;
        this.sourceOptions = sourceOptions;
        this.types = types;
        this.collected = collected;
        this.pending = pending;
        this.resolver = resolver;
        this.loadState = loadState;
        this.groups = groups;
    }

    @Override
    public void accept(Object type) {
        Object key = groupKey(type);
        // A type visited twice gets its key overwritten, but it is passed to groups.add again and
        // counted again.
        collected.put(type, key);
        groups.add(key, type);
        // Counter 0 goes up once for each visited type.
        pending.increment(0);
    }

    /** The superclass of a program class, else java.lang.Object's type. */
    public Object groupKey(Object type) {
        if (type instanceof Exprs) {
            List supertypes = ((Exprs) type).supertypes;
            // Only the first supertype becomes the key, and any others are ignored.
            if (!supertypes.isEmpty()) return supertypes.get(0);
        }
        // Types that are not Exprs, and types with an empty supertypes list, all share this one
        // group.
        return types.objectType;
    }
}
