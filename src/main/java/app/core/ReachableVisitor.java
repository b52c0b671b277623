/*
 * Runs a depth-first walk over StepRef nodes from one start node, following linked refs, users'
 * output values and refs reached through view and fragment transition edges. The walk stops as
 * soon as the given predicate accepts a candidate expression. A node enters pending only when it
 * is first added to visited, so each node is scanned at most once per walk. For each user
 * expression the matcher decides whether it is already handled; if not, fixed type rules decide
 * whether it is a candidate, and pass has the final word. The walk state lives in fields and is
 * cleared at the end, so calls on one instance must not overlap.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public class ReachableVisitor {

    /** Context passed to the matcher for every expression. */
    public final ActionContext context;

    /** Decides which expressions are already handled and skip the candidate test. */
    public final Matcher2 matcher;

    /** Nodes already queued during the current walk. */
    public final Set visited = Environment2.newSet();



    /** Nodes still to scan, used as a stack. */
    public final ArrayDeque pending = new ArrayDeque();





    public ReachableVisitor(ActionContext<?> context, Matcher2 matcher) {
        this.context = context;
        this.matcher = matcher;
    }

    /**
     * Walks the nodes reachable from {@code startNode} and stops as soon as a candidate
     * expression accepted by {@code pass} is found. The walk state is cleared afterwards.
     */
    public final void collectTargets(ActionOwner started, StepRef startNode, Predicate pass) {

        // The start node's block is kept so that expressions placed before a non-parameter start
        // node can be skipped below.
        Block block = startNode.isParameter() ? startNode.parameter().block : startNode.expr.block;
        List enclosingParams = started.params();
        if (visited.add(startNode)) pending.push(startNode);

        outer:
        while (!pending.isEmpty()) {
            // push and poll both work at the head of the deque, so the most recently queued node
            // is scanned next.
            StepRef ref = (StepRef) pending.poll();



            for (StepRef linked : (Set<StepRef>) ref.linked()) {
                enqueue(linked);
            }


            Iterator<Expr> users = ref.users().iterator();
            while (users.hasNext()) {
                Expr e = users.next();

                // Expressions of the start block placed before the start node are skipped.
                if (e.block == block && !startNode.isParameter()) {
                    List blockExprs = block.exprs;
                    if (blockExprs.indexOf(e) < blockExprs.indexOf(startNode.expr)) {
                        continue;
                    }
                }

                // Expressions the matcher accepts skip the candidate check but are still followed
                // below.
                if (!matcher.test(context, this, e, started.node)) {
                    boolean candidate;
                    // Comparisons, stack slots and no-op edges are always candidates. A view
                    // transition edge is one only when its resolved entry is a parameter or a
                    // non-pure expression. A fragment transition edge is one only when it resolves
                    // to a parameter or to a non-constant expression. Other non-calls never are.
                    if (e instanceof BinaryComparison
                            || e instanceof StackSlotNode
                            || e instanceof NoOpEdge) {
                        candidate = true;
                    } else if (!e.isCall()) {
                        if (e instanceof ViewTransitionEdge) {
                            StepRef resolved = e.inner().entryRef().resolve();
                            candidate = resolved.isParameter() || !resolved.expr.isPure();
                        } else if (e instanceof FragmentTransitionEdge) {
                            StepRef resolved = e.asRef().ref().resolve();
                            if (resolved.isParameter()) {
                                candidate = true;
                            } else {
                                Expr source = resolved.expr;
                                Objects.requireNonNull(source);
                                candidate = !(source instanceof ConstantExpr);
                            }
                        } else {
                            candidate = false;
                        }
                    } else if (e.callee().owner == started.node.method.owner) {
                        // A call into the start method's own owner counts only when its params
                        // differ from the enclosing params, so a call that passes the same list is
                        // not a candidate.
                        candidate = !e.params.equals(enclosingParams);
                    } else {
                        candidate = true;
                    }

                    if (candidate && pass.test(e)) {
                        // Leaving the outer loop still reaches the clearing at the end, so the
                        // state is reset whether or not a target was found.
                        break outer;
                    }
                }

                // This scans every visited node, so each user costs time linear in the nodes seen
                // so far; its output value is followed only if it references one of them.
                boolean add = false;
                for (StepRef seen : (Set<StepRef>) visited) {
                    if (e.references(context, seen)) {
                        add = true;
                        break;
                    }
                }


                if (add) {

                    enqueue(e.outValue());
                }


                StepRef next;
                if (e instanceof ViewTransitionEdge) {
                    next = e.inner().entryRef();
                } else if (!(e instanceof FragmentTransitionEdge)) {
                    next = null;
                } else {
                    next = e.asRef().ref();
                }

                // Same rule as enqueue: a node is pushed only the first time it enters visited,
                // never the node currently being scanned.
                if (next != null && next != ref && visited.add(next)) {
                    pending.push(next);
                }
            }
        }

        visited.clear();
        pending.clear();
    }


    /**
     * Pushes a ref only the first time it is seen, which is what bounds the walk.
     */
    public final void enqueue(StepRef ref) {
        if (visited.add(ref)) {
            pending.push(ref);
        }
    }

}
