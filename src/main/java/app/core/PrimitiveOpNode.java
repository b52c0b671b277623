/*
 * Base for operator nodes that also implement PrimitiveOp. Evaluators and reference collection are
 * delegated to a NodeLambda or NodeConsumer built from this node with fixed codes. Identity
 * support and size hints are not offered and throw UnsupportedException.
 */
package app.core;

public abstract class PrimitiveOpNode extends OperatorNode
{
	@Override
	public final Evaluation createEvaluator(ProgramView app, Context4 context, EvalOptions options, EvalTarget target)
	{
		// The cast requires every concrete subclass to implement PrimitiveOp; otherwise it throws
		// ClassCastException.
		PrimitiveOp op = (PrimitiveOp) this;
		return Evaluations.forContext(app, context, new NodeLambda(op, 21).apply(app, null), options).bind(app, target);
	}

	@Override
	public final Evaluation createMappedEvaluator(ProgramView app, ProgramView origin, Context4 context, GraphRewriter rewriter,
			ValueMapping mapping, MappingContext mappingContext, EvalOptions options, RewriteOptions rewriteOptions)
	{
		PrimitiveOp op = (PrimitiveOp) this;
		// Unlike createEvaluator, this passes the mapping context to the lambda and binds to a
		// LocationTarget at the context's location instead of a caller-given target.
		return Evaluations.forRewrite(context, rewriter, origin, rewriteOptions, mapping, new NodeLambda(op, 21).apply(app, mappingContext), options)
				.bind(app, new LocationTarget(context.location()));
	}

	@Override
	public final void applyVisitor(AppInfo info, ReferenceCollector collector)
	{
		PrimitiveOp op = (PrimitiveOp) this;
		new NodeConsumer(op, 28).accept(collector);
	}

	@Override
	public final void applyVisitorAlt(ProgramView app, ReferenceCollector collector)
	{
		PrimitiveOp op = (PrimitiveOp) this;
		new NodeConsumer(op, 28).accept(collector);
	}

	@Override
	public final boolean supportsIdentity(Object other)
	{
		throw new UnsupportedException();
	}

	@Override
	public final int sizeHint()
	{
		throw new UnsupportedException();
	}

	@Override
	public final String describe(Binding binding, NamingContext naming)
	{
		// Like toString, this returns the runtime class's simple name and ignores the binding and
		// naming arguments.
		return getClass().getSimpleName();
	}

	@Override
	public final int maxLength()
	{
		return Integer.MAX_VALUE;
	}

	@Override
	public final String toString()
	{
		return getClass().getSimpleName();
	}
}
