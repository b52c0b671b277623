package app.core;

import java.util.function.Predicate;

/**
 * A test of a method reference against the methods a class is being given: kind 1 accepts a
 * reference that none of them has taken yet (a fresh one); any other kind accepts one taken.
 */
public class PendingCallback implements Predicate {
    public final PendingSymbols pending;
    public final int kind;

    public PendingCallback(PendingSymbols pending, int kind) {
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public boolean test(Object method) {
        // Looked up at each test, so symbols added later change the answer.
        boolean taken = pending.symbols.contains(method);
        // Every kind other than 1, including 0, accepts only taken methods.
        return kind == 1 ? !taken : taken;
    }
}
