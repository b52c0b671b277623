package app.core;

import java.util.function.BiConsumer;

/**
 * Two-argument callbacks of the escape analysis, picked by kind. Kind 5 takes a type that a call
 * site enforces and the type its target declares in the same place: a class seen as two
 * different types there can't be followed through the call, so both are rejected.
 */
public class Consumer2 implements BiConsumer {
    public final EscapeAnalyzer analyzer;
    public final int kind;

    public Consumer2(EscapeAnalyzer analyzer, int kind) {
        this.analyzer = analyzer;
        this.kind = kind;
    }

    @Override
    public void accept(Object first, Object second) {
        AccessKind enforced = (AccessKind) first;
        AccessKind declared = (AccessKind) second;
        // Equal types, or two nulls, are no conflict, so nothing is rejected.
        if (enforced == declared || enforced != null && enforced.equals(declared)) {
            return;
        }
        // Each side is rejected on its own; reject skips a null side.
        reject(enforced);
        reject(declared);
    }

    private void reject(AccessKind type) {
        if (type == null) {
            return;
        }
        Exprs target = analyzer.resolveTarget(type);
        // A type with no resolved target class gets no state recorded.
        if (target != null) {
            analyzer.recordState(target, EscapeState.TARGET_INVOKE_CONSTRAINT);
        }
    }
}
