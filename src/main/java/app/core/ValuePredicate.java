/*
 * Predicate holding an AccessKind; it is true when the tested AccessTarget allows that kind.
 */
package app.core;

public final class ValuePredicate implements ObjectPredicate {
    public final Object value;

    public ValuePredicate(Object value, int unused) {
        this.value = value;
    }

    @Override // app.core.ObjectPredicate
    public final boolean apply(Object obj) {
        AccessKind kind = (AccessKind) this.value;
        return ((AccessTarget) obj).allows(kind);
    }
}
