package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the instruction rewriting asks of the run's type mapping: the type a reference now names
 * (kept per type), the field a field reference now names, and the calls that were retargeted.
 */
public class ResolverCache {
    /** The run's context (a Context4); its typeMapping tells what each type and field became. */
    public final Object context;
    /**
     * Identity-keyed, so equal but distinct type objects are cached separately.
     */
    public final Map<AccessKind, AccessKind> types = new IdentityHashMap<>();
    /** Each retargeted call, in the order they were made. */
    public final List<Retarget> retargets = new ArrayList<>();

    public ResolverCache(Context4 context) {
        this.context = context;
    }

    /** The type that a reference to type names now; the type itself when the mapping keeps it. */
    public AccessKind resolveType(AccessKind type) {
        MappingLens mapping = ((Context4) context).typeMapping;
        // With no mapping or no type, the type is returned unchanged and nothing is cached.
        if (mapping == null || type == null) {
            return type;
        }
        // Each type is asked of the mapping once and later calls read the cache; a null answer is
        // not stored and is asked again.
        return types.computeIfAbsent(type, mapping::lookupType);
    }

    /** The field that a reference to field, in the given method, names now; null when unchanged. */
    public FieldNode2 resolveField(FieldNode2 field, Object method) {
        // Unlike types, fields are not cached.
        MappingLens mapping = ((Context4) context).typeMapping;
        if (mapping == null) {
            return null;
        }
        FieldNode2 mapped = mapping.lookupField(null, field);
        // Null marks an unchanged field, so callers can tell a remapped field from an unchanged
        // one.
        return mapped == field ? null : mapped;
    }

    /** Notes that call, made in method, was retargeted; resolution is what the original call resolved to. */
    public void record(Object resolution, AccessCall call, Object method) {
        // Retargets are appended in call order; the same call may be recorded more than once.
        retargets.add(new Retarget(resolution, call, method));
    }

    /** One retargeted call. */
    public static final class Retarget {
        public final Object resolution;
        public final AccessCall call;
        public final Object method;

        public Retarget(Object resolution, AccessCall call, Object method) {
            this.resolution = resolution;
            this.call = call;
            this.method = method;
        }
    }
}
