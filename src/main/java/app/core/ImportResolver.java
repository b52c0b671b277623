package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Renames calls whose owner clashes with names taken in the lookup: the names in use, the lookup
 * of taken accesses, the renamed target chosen for each call (so a call is renamed the same way
 * every time) and where each rewrite is recorded.
 */
public class ImportResolver {
    public final NameTable names;
    public final BidirectionalLookup lookup;
    public final Map cache = new HashMap();
    public final ObjectRegistry sink;

    public ImportResolver(NameTable names, BidirectionalLookup lookup, ObjectRegistry sink) {
        this.names = names;
        this.lookup = lookup;
        this.sink = sink;
    }

    /**
     * The call with the types of its prototype replaced by what the lookup maps them to (a type
     * it doesn't map stays), under the same holder and name.
     */
    public AccessCall resolveCall(AccessCall call) {
        // The clone leaves the original call's parameter array unchanged.
        AccessKind[] parameters = call.proto.parameters.values.clone();
        for (int i = 0; i < parameters.length; i++) {
            parameters[i] = mapType(parameters[i]);
        }
        AccessProto proto = new AccessProto(mapType(call.proto.returnType), parameters);
        // Only the types change; the holder and name are kept, so the result names the same member
        // under mapped types.
        return new AccessCall(call.holder, proto, call.name);
    }

    public AccessKind mapType(AccessKind type) {
        return (AccessKind) lookup.mapping.getOrDefault(type, type);
    }
}
