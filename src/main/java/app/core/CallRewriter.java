package app.core;

/** Rewrites the calls an analysis keys. */
public class CallRewriter {
    /**
     * The call as the analysis keys it: a fresh reference to the same method when its owner is
     * foreign (so it is keyed apart from the target's own calls), else the call itself.
     */
    public static MethodCall rewrite(MethodCall call, boolean foreignOwner) {
        if (!foreignOwner) {
            return call;
        }
        // A new object with the same holder, name, proto, owner and access kind, distinct from the
        // original by identity.
        MethodCall copy = new MethodCall();
        copy.holder = call.holder;
        copy.name = call.name;
        copy.proto = call.proto;
        copy.owner = call.owner;
        copy.accessKind = call.accessKind;
        return copy;
    }

    /**
     * The call with its holder replaced by holder: the call itself when holder is null or the one
     * it already has, else a reference to the same-named method of the same proto on holder.
     */
    public static AccessCall retarget(Context4 context, AccessCall call, AccessKind holder) {
        // Compared by identity: an equal but distinct holder still gets a new reference.
        if (holder == null || holder == call.holder) {
            return call;
        }
        return new AccessCall(holder, call.proto, call.name);
    }
}
