/*
 * Predicate whose test depends on kind, and which casts target to the type that kind expects.
 */
package app.core;

public final class FilterPredicate4 implements ObjectPredicate {

    public final int kind;
    public final Object target;

    public FilterPredicate4(final Object o, final int kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final boolean apply(final Object obj) {
        // Kind 1 treats target as a BidirectionalLookup and passes when obj is one of its values.
        // Any other kind treats target as a NodeCollection and passes when obj is not the very
        // object currently selected, compared by reference.
        switch (this.kind) {
            case 1:
                return ((BidirectionalLookup) this.target).containsValue((AccessKind) obj);
            default:
                return ((NodeCollection) this.target).selected
                         != (Exprs)obj;
        }
    }

}
