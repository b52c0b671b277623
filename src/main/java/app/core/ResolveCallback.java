package app.core;

/** A resolve step picked by kind: resolves first against second and third. */
public class ResolveCallback implements java.util.function.Consumer {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ResolveCallback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Only kinds 16 and 6 are handled; any other kind throws.
        switch (kind) {
            case 16: {
                // A class value stays only while its class is among the classes of the scope's method.
                Scope resolver = (Scope) first;
                // The value must be a ValueWrapper2, or a ClassCastException is thrown.
                AccessKind type = ((ValueWrapper2) value).kind;
                for (Object edge : resolver.spec.edges()) {
                    // Types are compared by identity, and the loop returns at the first match, so
                    // the value is added once.
                    if (((ClassRef) edge).key == type) {
                        ((java.util.Set) second).add(value);
                        return;
                    }
                }
                // With no matching class, the value is dropped.
                return;
            }
            case 6:
                // The first method resolved: map it to the second.
                ((ConfigRegistry) first).map((AccessCall) second, (AccessCall) third, value);
                return;
            default:
                throw new UnexpectedKindException();
        }
    }
}
