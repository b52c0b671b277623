package app.core;

/** The step, picked by kind, that sorts a member into target's sets. */
public class MemberCallback implements java.util.function.Consumer {
    public final Object target;
    public final int kind;

    public MemberCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Only kind 10 is handled, and it needs target to be a ValueUnion and each value a
        // ValueWrapper2, or the casts throw ClassCastException.
        switch (kind) {
            case 10:
                // A class value of a union: its type goes to the union's class types.
                ((ValueUnion) target).excluded.add(((ValueWrapper2) value).kind);
                return;
            default:
                // The constructor accepts any kind, so another kind fails only when the first
                // value is accepted.
                throw new UnexpectedKindException();
        }
    }
}
