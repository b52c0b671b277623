package app.core;

import java.util.Objects;

/** A test against a field binding, picked by kind. */
public class Predicate3 implements ObjectPredicate {
    public final Binding2 binding;
    public final int kind;

    public Predicate3(Binding2 binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public boolean apply(Object other) {
        // Only kind 0 is defined, and other must then be a Binding2; any other kind throws
        // UnexpectedKindException.
        switch (kind) {
            case 0:
                // A field merged with this one whose type differs: the merged field needs the joined type.
                return !Objects.equals(((Binding2) other).getType(), binding.getType());
            default:
                throw new UnexpectedKindException();
        }
    }
}
