package app.core;

/** The class that receives projected methods, and the building of their call descriptors. */
public class ProjectionContext {
    /** The type that holds the projected methods. */
    public final AccessKind owner;

    public ProjectionContext(AccessKind owner) {
        this.owner = owner;
    }

    /**
     * The prototype of the call to target: the source's holder first when withReceiver is set,
     * then the parameters of proto, then one value per key (the key's result); it returns what
     * target returns.
     */
    public AccessProto describe(AccessCall source, boolean withReceiver, AccessCall target, AccessCall[] keys, AccessProto proto) {
        // A null keys array counts as no keys.
        int keyCount = keys == null ? 0 : keys.length;
        AccessKind[] own = proto.parameters.values;
        // Example: with a receiver, two own parameters and three keys, the array has 1 + 2 + 3 = 6
        // slots, filled in that order.
        AccessKind[] parameters = new AccessKind[(withReceiver ? 1 : 0) + own.length + keyCount];
        int next = 0;
        if (withReceiver) {
            parameters[next++] = source.holder;
        }
        for (AccessKind parameter : own) {
            parameters[next++] = parameter;
        }
        for (int i = 0; i < keyCount; i++) {
            parameters[next++] = keys[i].proto.returnType;
        }
        // The return type comes from target, not from proto; source is read only for its holder.
        return new AccessProto(target.proto.returnType, parameters);
    }
}
