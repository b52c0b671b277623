/*
 * Runs a worklist fixpoint over step types. collect seeds the pending deque from a block: steps
 * with a fixed type are linked at once, and the rest, plus the block's merges, are queued. link
 * stores a changed, non-bottom type and queues the outputs of the step's uses and its merge users.
 * drain polls until the deque is empty, recomputing each step as a merge or from its definition
 * and linking the result. Propagation stops because link does nothing when the type is unchanged.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class TraversalState2 {
	public final ActionContext graph;
	/**
	 * Starts at 1; traverseAll sets it to 3 and traverseSet to 2.
	 */
	public int state = 1;
	/**
	 * Worklist of StepRefs. Callers check contains first, so each step is queued at most once, at
	 * a linear cost per check.
	 */
	public final ArrayDeque pending = new ArrayDeque();

	public static void collect(TraversalState2 state, Block block) {
		Objects.requireNonNull(state);
		Iterator exprs = block.exprs.iterator();

		while (exprs.hasNext()) {
			Expr expr = (Expr) exprs.next();
			StepRef movRef = expr.output;
			// Expressions with no output, and every IgnoredExpr, are skipped.
			if (movRef != null && !(expr instanceof IgnoredExpr)) {
				if (expr.hasFixedType()) {
					state.link(movRef, expr.evaluateType(state.graph));
				} else if (!state.pending.contains(movRef)) {
					state.pending.add(movRef);
				}
			}
		}

		// Merges are queued after all expressions, so they are evaluated in drain.
		Iterator merges = block.merges.iterator();

		while (merges.hasNext()) {
			MergeRef successor = (MergeRef) merges.next();
			state.enqueue(successor);
		}

	}

	public static TypeRef resolve(TypeRefiner pattern, MethodRef result, ActionContext context) {
		TypeRef value = result.holder;
		// Refines the holder's lattice with pattern. When the refined class key is the object
		// type, its single value type replaces it if there is one. The key is returned only if it
		// is a subtype of the holder; in every other case the holder itself is returned.
		TypeResult resolvedType = pattern.resolve(value.toLattice(context));
		Objects.requireNonNull(resolvedType);
		if (resolvedType instanceof ClassLattice) {
			ClassLattice check = resolvedType.asClass();
			TypeRef key = check.key;
			if (key == context.info.items.objectType) {
				TypeRef resolved = check.resolveValue().singleType();
				if (resolved != null) {
					key = resolved;
				}
			}

			if (((TypeHierarchy) context.info).isSubtype(key, value)) {
				return key;
			}
		}

		return value;
	}

	public final void link(StepRef step, TypeResult value) {
		// An equal type ends propagation here. A BottomType is never stored, so the step keeps its
		// earlier type.
		if (!step.currentType().equals(value)) {
			Objects.requireNonNull(value);
			if (!(value instanceof BottomType)) {
				step.type = value;
				// Each user's output is queued, so it is re-evaluated against the new type.
				Iterator deps = step.uses().iterator();

				while (deps.hasNext()) {
					Expr dep = (Expr) deps.next();
					StepRef movRef = dep.output;
					if (movRef != null && !this.pending.contains(movRef)) {
						this.pending.add(movRef);
					}
				}

				Iterator users = step.mergeUsers().iterator();

				while (users.hasNext()) {
					MergeRef successor = (MergeRef) users.next();
					this.enqueue(successor);
				}
			}

		}
	}

	public final void traverseAll(Iterable steps) {
		this.state = 3;

		steps.forEach(new UiActionConsumer(this, 27));
		this.drain();
	}

	public final void traverseSet(Set steps) {
		this.state = 2;

		steps.forEach(new UiActionConsumer(this, 27));
		this.drain();
	}

	public TraversalState2(ActionContext graph, boolean unusedFlag) {
		this.graph = graph;
	}

	public final void drain() {
		while (!this.pending.isEmpty()) {
			StepRef movRef = (StepRef) this.pending.poll();
			movRef.currentType();
			// Merge steps combine their inputs through computeType; other steps re-evaluate their
			// defining expression.
			TypeResult value = movRef.isMerge() ? movRef.asMerge().computeType(this.graph) : movRef.definition.evaluateType(this.graph);
			this.link(movRef, value);
		}

	}

	/** Queues the step's value, unless it is already queued. */
	public static void accept(TraversalState2 state, TraversalStep step) {
		state.enqueue(step.ref);
	}

	public final void enqueue(StepRef worklistItem) {
		// A step that is already pending is not added again.
		if (!this.pending.contains(worklistItem)) {
			this.pending.add(worklistItem);
		}

	}


}
