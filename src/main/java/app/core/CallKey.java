package app.core;

/** A cache key for a call; two keys are equal when their calls are. */
public class CallKey extends ContextPair {
    public final AccessCall call;

    public CallKey(AccessCall call) {
        this.call = call;
    }

    /** The call's own name, as the name entry it takes. */
    @Override
    public NameKey getGroup() {
        // A new NameKey on each call, built from the name's string form.
        return new NameKey(call.name.toString());
    }

    /** The call's prototype, which a renamed target keeps. */
    @Override
    public MethodMatcherSet getOwner() {
        return call.proto;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash both come from the call alone, so keys are consistent in hash maps.
        return o instanceof CallKey && ((CallKey) o).call.equals(call);
    }

    @Override
    public int hashCode() {
        return call.hashCode();
    }
}
