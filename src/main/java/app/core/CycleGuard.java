package app.core;

import java.util.Set;
import java.util.function.Predicate;

/** Accepts a method signature that is still free: one whose key is not among the used ones. */
public class CycleGuard implements Predicate {
    public final Set used;
    public final int kind;

    public CycleGuard(Set used, int kind) {
        this.used = used;
        this.kind = kind;
    }

    @Override
    public boolean test(Object method) {
        // A signature is free when no equal SymbolKey is in used. kind plays no part in the test.
        return !used.contains(new SymbolKey(method));
    }
}
