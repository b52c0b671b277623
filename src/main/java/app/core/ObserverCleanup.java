package app.core;

import java.util.function.Consumer;

/**
 * Handed the merges that read a value after its users were moved to another one: a merge left
 * with one distinct operand (besides itself) is trivial, its users read that operand instead.
 */
public final class ObserverCleanup implements Consumer {
    public static final ObserverCleanup REMOVE_TRIVIAL = new ObserverCleanup();

    @Override
    public void accept(Object item) {
        MergeRef merge = (MergeRef) item;
        // Null while two or more distinct operands remain; such a merge stays.
        StepRef same = merge.trivialOperand();
        if (same == null) {
            return;
        }
        // Detach the merge from its operands before redirecting its users; empty slots are
        // skipped.
        for (StepRef operand : merge.operands) {
            if (operand != null) {
                operand.mergeUsers.remove(merge);
            }
        }
        merge.replaceUsers(same, null);
    }
}
