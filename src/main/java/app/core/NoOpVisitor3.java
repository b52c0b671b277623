/*
 * An inline analyzer that does nothing. Its void methods return at once, its lookups and target
 * collection return null, and isInlinable returns false, so it never reports any method as
 * inlinable. Because it keeps no state, the single INSTANCE can be shared.
 */
package app.core;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.function.Predicate;

public final class NoOpVisitor3 extends InlineAnalyzer {
	public static final NoOpVisitor3 INSTANCE = new NoOpVisitor3();

	@Override
	public final void prepare(ProgramInfo info) {
	}

	@Override
	public final void expand(InvokeInstruction invoke, MethodRef method, CodeBody code) {
	}

	/**
	 * Returns null rather than a target, so callers must check for null.
	 */
	@Override
	public final InlineTarget findTarget(AnalysisContext context) {
		return null;
	}

	@Override
	public final boolean isInlinable(MethodRef method) {
		return false;
	}

	@Override
	public final void inline(InlineCandidate candidate, MethodRef method) {
	}

	@Override
	public final InlineTarget findTargetWhere(Predicate predicate, AnalysisContext context) {
		return null;
	}

	@Override
	public final void rewrite(MethodRef method, CodeBody code) {
	}

	/**
	 * Returns null, not an empty collection, so callers iterating the result must handle null.
	 */
	@Override
	public final Collection collectTargets(ProgramView view, MethodInfo method, CallSite callSite, CodeBody code,
										   MethodRef target, InvokeInstruction invoke) {
		return null;
	}

	@Override
	public final void forEachTarget(Consumer consumer) {
	}
}
