/*
 * run evaluates the entry block's expressions and then works two queues until both are empty.
 * Blocks with a newly reached edge get their merge references recomputed and, on first visit only,
 * their expressions evaluated; references whose value changed revisit their merge users and their
 * use sites in already evaluated blocks. propagate evaluates one expression and, for a block end,
 * marks outgoing edges in reached. At the fixed point the stored values go to ConstantReplacer,
 * then the blocks it lists are simplified and the module is cleaned up.
 */
package app.core;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

// Propagates known values through the blocks of a module. For every block it
// records which predecessor edges have been found reachable; a branch whose
// condition has a known value only marks the successor it selects.
public final class ReachabilityAnalyzer2 {
    public final ActionContext context;
    public final Operands module;
    // reached[block] holds the ids of the predecessors whose edge into the block is reachable.
    public final BitSet[] reached;
    /**
     * Blocks whose expressions have been evaluated once; use sites are only re-propagated inside
     * blocks set here.
     */
    public final BitSet initialized;
    public final int nodeCount;
    // Current value of each reference; references whose value changed wait in changedValues,
    // blocks with a newly reached incoming edge wait in pendingClasses.
    public final HashMap values = new HashMap();
    public final LinkedList changedValues = new LinkedList();
    public final LinkedList pendingClasses = new LinkedList();

    public ReachabilityAnalyzer2(ActionContext context, Operands kotlinModule) {
        this.context = context;
        this.module = kotlinModule;
        // One more than the largest block id, so ids index reached and initialized directly: ids
        // 0, 3 and 7 give 8, and a module with no blocks gives 0.
        this.nodeCount = kotlinModule.blocks.stream().mapToInt(b -> b.id).max().orElse(-1) + 1;
        this.reached = new BitSet[nodeCount];
        this.initialized = new BitSet(nodeCount);
    }

    public final ExprNode valueOf(StepRef ref) {
        // A reference with no stored value reads as UnknownValue.
        return (ExprNode) values.getOrDefault(ref, UnknownValue.instance);
    }

    // Merges the values flowing in along the reached incoming edges of the block.
    public final void visitEdge(MergeRef resettable) {
        Block block = resettable.block;
        // reached is indexed by this block's own id; its bits are predecessor ids.
        int src = block.id;
        ExprNode acc = UnknownValue.instance;
        List<Block> incoming = block.predecessors();
        // operand(i) is paired with the i-th predecessor, so operand order must follow
        // predecessors() order.
        for (int i = 0, n = incoming.size(); i < n; i++) {
            int p = incoming.get(i).id;
            // Edges not yet reached add nothing; when none is reached acc stays UnknownValue and
            // the method returns without storing.
            if (reached[src] != null && reached[src].get(p)) {
                acc = acc.merge(valueOf(resettable.operand(i)));
                if (acc instanceof ExprEmpty) break;
            }
        }
        if (acc instanceof UnknownValue) return;
        ExprNode old = (ExprNode) values.getOrDefault(resettable, UnknownValue.instance);
        ExprNode merged = old.merge(acc);
        // Change is detected by identity: merge returning the same object counts as no change.
        if (merged != old) {
            changedValues.add(resettable);
            values.put(resettable, acc);
        }
    }

    public final void run() {
        Block entry = module.entryBlock();
        // The entry block is evaluated directly instead of queued, and marking it initialized
        // keeps later queue visits from evaluating it again.
        for (Object expr : entry.exprs) propagate((Expr) expr);
        initialized.set(entry.id);

        // The two inner loops feed each other, since new values can reach new blocks and new
        // blocks produce new values, so the outer loop repeats until both are empty.
        while (!pendingClasses.isEmpty() || !changedValues.isEmpty()) {
            while (!pendingClasses.isEmpty()) {
                Block block = (Block) pendingClasses.poll();
                for (Object resettable : block.merges) visitEdge((MergeRef) resettable);
                // Later visits to a block only refresh its merges; changes to its expressions
                // arrive through changedValues.
                if (!initialized.get(block.id)) {
                    initialized.set(block.id);
                    for (Object expr : block.exprs) propagate((Expr) expr);
                }
            }
            while (!changedValues.isEmpty()) {
                StepRef ref = (StepRef) changedValues.poll();
                for (MergeRef resettable : ref.mergeUsers()) visitEdge(resettable);
                for (Expr useSite : ref.users()) {
                    // Use sites in blocks not yet evaluated are skipped; they are evaluated when
                    // their block is first taken from pendingClasses.
                    if (initialized.get(useSite.block.id)) propagate(useSite);
                }
            }
        }
        Set collected = CollectionUtils.newSet();
        ArrayList constantReceivers = new ArrayList();
        // After the fixed point, the stored values are filtered and passed to the constant replacer,
        // which fills the collected set and the block list.
        values.entrySet().stream()
                .filter(Bounds2.ENTRY_FILTER)
                .forEach(new ConstantReplacer(this, collected, constantReceivers));
        for (Block block : (ArrayList<Block>) constantReceivers) {
            block.simplify();
        }
        // A TraversalState2 pass runs only when ConstantReplacer collected something.
        if (!collected.isEmpty()) new TraversalState2(context, false).traverseAll(collected);
        module.cleanUp();
    }

    public final void propagate(Expr expr) {
        // Store the value of the reference this expression defines and queue it when it changed.
        if (expr.output != null && !(expr instanceof PlaceholderExpr)) {
            ExprNode value = expr.evaluate(module, new AnalyzerCallback(this, 8));
            ExprNode stored = valueOf(expr.output);
            ExprNode merged = stored.merge(value);
            // Compared by identity as in visitEdge; only a changed value requeues the output.
            if (merged != stored) {
                values.put(expr.output, value);
                changedValues.add(expr.output);
            }
        }
        // Only an expression that ends a block adds edges to reached.
        if (!expr.endsBlock()) return;
        Expr close = expr.blockEnd();
        // The block holding the terminator is the source of each outgoing edge, so its id is the
        // bit set in the successor's entry.
        Block target = close.block;
        int targetId = target.id;

        if (close instanceof IfExpr) {
            IfExpr branch = close.asIf();
            // A unary branch picks the successor by the sign of the constant: -5 gives -1, 0 gives
            // 0 and 7 gives 1.
            if (branch.isUnary()) {
                ExprNode argValue = valueOf((StepRef) branch.operands.get(0));
                if (argValue instanceof AnalysisConstant) {
                    Block successor = branch.successorFor(Long.signum(argValue.getLineInfo().constant.value));
                    // The successor is queued only when this edge is new, so repeated visits do
                    // not requeue it.
                    if (reached[successor.id] == null
                            || !reached[successor.id].get(targetId)) {
                        if (reached[successor.id] == null) reached[successor.id] = new BitSet(nodeCount);
                        reached[successor.id].set(targetId);
                        pendingClasses.add(successor);
                    }
                    // Returning skips the fallthrough that would mark every successor reachable.
                    return;
                }
            } else {
                ExprNode lhsValue = valueOf((StepRef) branch.operands.get(0));
                ExprNode rhsValue = valueOf((StepRef) branch.operands.get(1));
                if (lhsValue instanceof AnalysisConstant && rhsValue instanceof AnalysisConstant) {
                    // The sign of lhs minus rhs picks the successor: 3 and 5 give -2, so
                    // successorFor(-1).
                    Block successor = branch.successorFor(Long.signum(lhsValue.getLineInfo().constant.value - rhsValue.getLineInfo().constant.value));
                    if (reached[successor.id] == null
                            || !reached[successor.id].get(targetId)) {
                        if (reached[successor.id] == null) reached[successor.id] = new BitSet(nodeCount);
                        reached[successor.id].set(targetId);
                        pendingClasses.add(successor);
                    }
                    return;
                }
            }
        } else if (close instanceof SwitchBranch) {
            SwitchBranch switchBranch = close.asSwitch();
            ExprNode valueNode = valueOf(switchBranch.value());
            if (valueNode instanceof AnalysisConstant) {
                // The constant, cast to int, selects the case target; a null lookup falls to the
                // default target.
                Block successor = (Block) switchBranch.caseTargets().get((int) valueNode.getLineInfo().constant.value);
                if (successor == null) successor = switchBranch.defaultTarget();
                // Unlike the if branches, the successor is queued even when this edge was already
                // marked.
                if (reached[successor.id] == null) reached[successor.id] = new BitSet(nodeCount);
                reached[successor.id].set(targetId);
                pendingClasses.add(successor);
                return;
            }
        } else if (close instanceof GotoExpr) {
            GotoTarget gotoTarget = close.asGoto();
            ExprNode indexValue = valueOf(gotoTarget.value());
            if (indexValue instanceof AnalysisConstant) {
                // With a known value the single target() is used whatever that value is.
                Block successor = gotoTarget.target();
                if (reached[successor.id] == null) reached[successor.id] = new BitSet(nodeCount);
                reached[successor.id].set(targetId);
                pendingClasses.add(successor);
                return;
            }
        }

        // Without a known value every successor becomes reachable from this block.
        for (Block successor : target.successors()) {
            if (reached[successor.id] == null
                    || !reached[successor.id].get(targetId)) {
                if (reached[successor.id] == null) reached[successor.id] = new BitSet(nodeCount);
                reached[successor.id].set(targetId);
                pendingClasses.add(successor);
            }
        }
    }

}
