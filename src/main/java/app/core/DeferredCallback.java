package app.core;

import java.util.function.Predicate;

/** One Predicate whose test is picked by kind; target is what that test asks. */
public class DeferredCallback implements Predicate {
    /**
     * Its type depends on kind. For kind 19 it must be a StaticFieldMerger, or test throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public DeferredCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        // Only kind 19 is handled; any other kind throws UnexpectedKindException on the first
        // test.
        switch (kind) {
            case 19:
                // A field name is fresh when the merge target has no field of that reference yet.
                return ((StaticFieldMerger) target).isFresh((FieldNode2) value);
            default:
                throw new UnexpectedKindException();
        }
    }
}
