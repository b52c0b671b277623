/*
 * Equivalence for IndexedItem objects: two count as equal only when they are the same instance, an
 * item's index is read straight from its index field, and INSTANCE is a shared ready-made copy.
 */
package app.core;

public final class IdentityEquivalence extends AbstractContext {
    public static final IdentityEquivalence INSTANCE = new IdentityEquivalence();

    @Override
    public int indexOf(Object obj) {
        return ((IndexedItem) obj).index;
    }

    public IdentityEquivalence() {
        super(9, null);
    }

    @Override
    public boolean equalValues(Object obj, Object obj2) {
        return ((IndexedItem) obj) == ((IndexedItem) obj2);
    }
}
