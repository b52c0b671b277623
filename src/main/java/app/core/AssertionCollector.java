package app.core;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * For the handler mode of the assertion rewrite (kind 1), collects from each block that ends in an
 * assertion-status test: the branch to unlink so the check always runs (javaChecks for the
 * $assertionsDisabled read, otherChecks for the other status reads; true unlinks branch 0), and each
 * throw of the checked branch, mapped to the block the code goes on with once the handler returns.
 * A test's branch 1 is the one taken when its operand is zero.
 */
public class AssertionCollector implements Consumer<Block> {
    public final AssertionRewriter rewriter;
    public final Set thrownValues;
    public final LazyValue blockPositions;
    public final FlagMap javaChecks;
    public final IdentityHashMap throwsToContinuation;
    public final FlagMap otherChecks;
    public final int kind;

    public AssertionCollector(AssertionRewriter rewriter, Set thrownValues, LazyValue blockPositions, FlagMap javaChecks, IdentityHashMap throwsToContinuation, FlagMap otherChecks, int kind) {
        this.rewriter = rewriter;
        this.thrownValues = thrownValues;
        this.blockPositions = blockPositions;
        this.javaChecks = javaChecks;
        this.throwsToContinuation = throwsToContinuation;
        this.otherChecks = otherChecks;
        this.kind = kind;
    }

    @Override
    public void accept(Block block) {
        Assertion assertion = rewriter.findOuter(block);
        // Only blocks that end in an assertion with exactly two successors are handled.
        if (assertion == null || block.successors.size() != 2) {
            return;
        }
        Call status = assertion.operand().definition.asIntValue();
        // $assertionsDisabled is zero when assertions run; the other status reads are non-zero then.
        boolean java = rewriter.isTargetClass(status);
        // For $assertionsDisabled, branch 1 (the operand zero) runs the check; for other status
        // reads, branch 0 does.
        Block checked = assertion.getBranch(java ? 1 : 0);
        Block skipped = assertion.getBranch(java ? 0 : 1);
        Map<Block, Integer> positions = (Map<Block, Integer>) blockPositions.getValue();
        // A missing checked block gives -1 and a missing skipped block gives MAX_VALUE. Checked at
        // 5 and skipped at 9 scans blocks 5 to 8.
        int start = positions.getOrDefault(checked, -1);
        int end = positions.getOrDefault(skipped, Integer.MAX_VALUE);
        // The throws of the check lie in the blocks from the checked branch up to where both branches meet.
        for (Block candidate : positions.keySet()) {
            int position = positions.get(candidate);
            if (position < start || position >= end) {
                continue;
            }
            Expr last = candidate.getLastExpr();
            if (last instanceof StackSlotNode) {
                StackSlotNode thrown = last.asStackSlot();
                // After the handler returns, code goes on where the disabled assertion would have
                // gone.
                throwsToContinuation.put(thrown, skipped);
                thrownValues.addAll(thrown.operands());
            }
        }
        (java ? javaChecks : otherChecks).put(assertion, java);
    }
}
