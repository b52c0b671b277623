package app.core;

/** The step, picked by kind, that puts a keyed member into target (a set or a union's sets). */
public class KeyedCallback implements java.util.function.Consumer {
    public final Object target;
    public final int kind;

    public KeyedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // target must match the kind: a ValueUnion for 3 and a Set for 4, or the cast throws.
        switch (kind) {
            case 3:
                // A value of the second kind: what it stands for goes to the union's matched set.
                ((ValueUnion) target).matched.add(((Value) value).unwrap());
                return;
            case 4:
                // Each method of an expanded class joins the set as a symbol value.
                ((java.util.Set) target).add(new SymbolValue((Symbol) value));
                return;
            default:
                // The constructor accepts any kind; kinds other than 3 and 4 fail here, on the
                // first value.
                throw new UnexpectedKindException();
        }
    }
}
