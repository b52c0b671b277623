package app.core;

/** What runs when a resolve step finds nothing, picked by kind. */
public class ResolveFallback implements java.util.function.Consumer {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ResolveFallback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void accept(Object failure) {
        // Only kind 9 is known. It marks the mapping from second to third as missing and ignores
        // the failure value; other kinds throw.
        switch (kind) {
            case 9:
                ((ConfigRegistry) first).markMissing((AccessCall) second, (AccessCall) third);
                return;
            default:
                throw new UnexpectedKindException();
        }
    }
}
