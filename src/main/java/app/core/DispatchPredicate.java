package app.core;

import java.util.function.Predicate;

/**
 * Tests whether a method that writes a field is an instance initializer of the field's owner
 * class (a Binding whose call is held by that type).
 */
public class DispatchPredicate implements Predicate {
    public final Resolver5 resolver;
    public final AccessKind owner;
    public final int kind;

    public DispatchPredicate(Resolver5 resolver, AccessKind owner, int kind) {
        this.resolver = resolver;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean test(Object target) {
        // Anything that is not a Binding, null included, gives false rather than a cast failure.
        if (!(target instanceof Binding)) {
            return false;
        }
        Binding method = (Binding) target;
        // Static initializers are excluded. A call with no holder counts as not owned, and equals
        // is called on holder, so a null owner only gives false.
        return method.isInitializer() && !method.isStatic() && method.call instanceof AccessCall
                && ((AccessCall) method.call).holder != null && ((AccessCall) method.call).holder.equals(owner);
    }
}
