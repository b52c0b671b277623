/*
 * checks whether a kind binding satisfies a type matcher. For the scope's default kind, a
 * non-empty resolved value is tested with a CompatibilityPredicate and an empty one counts as
 * satisfied; any other key runs the matcher through evaluate
 */
package app.core;

public abstract class TypeCompatibility {
	public static boolean evaluate(AnalysisContext context, AccessKind k, java.util.function.Predicate s) {
		MatchCallback visitor2 = new MatchCallback(s, context, 11);
		// the predicate must actually be a TypeMatcher, or this cast throws
		return ((TypeMatcher) s).match(k,
                visitor2, MatchMode.DEFAULT,
                context.scope).succeeded();
	}

	public static boolean isSatisfied(AnalysisContext ctx, KindBinding binding, TypeMatcher s) {
		if (binding.key == ctx.scope.types.defaultKind) {
            if (!binding.resolveValue().isEmpty()) {
				return binding.resolveValue().test(new CompatibilityPredicate(ctx, s));
			}
		}
		return
                binding.key == ctx.scope.types.defaultKind || evaluate(ctx, binding.key, s);

	}
}
