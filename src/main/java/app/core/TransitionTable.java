/*
 * Graph node that pairs each state with the jump target at the same index, plus a fallthrough
 * target. Only description, iteration and the downcast work; limits, emitting, visiting, building
 * and equivalence checks all throw UnsupportedException.
 */
package app.core;

public final class TransitionTable extends Graph2
{


	/**
	 * toString walks targets.length and forEachState walks states.length, both indexing states and
	 * targets together, so the two arrays need equal length.
	 */
	public final AccessModeHandle[] states;

	@Override
	public final int outputLimit()
	{
		throw new UnsupportedException();
	}

	@Override
	public final int inputLimit()
	{
		throw new UnsupportedException();
	}

	@Override
	public final void emit(CodeSink sink, SinkOptions options)
	{
		throw new UnsupportedException();
	}

	@Override
	public final void accept(NodeVisitor visitor)
	{
		throw new UnsupportedException();
	}

	@Override
	public final void build(FrameBuilder builder)
	{
		throw new UnsupportedException();
	}

	@Override
	public final TransitionTable asTransitionTable()
	{
		return this;
	}

	@Override
	public final boolean isEquivalent(Expr other)
	{
		throw new UnsupportedException();
	}

	@Override
	public final int getKind()
	{
		return 62;
	}

	@Override
	public final String toString()
	{
		StringBuilder builder =
			new StringBuilder(super.toString());
		builder.append(System.lineSeparator());

		// Each row is an indented quoted state, an arrow and its target's label; a last F row
		// gives the fallthrough id.
		for (int i = 0; i < this.targets.length; ++i)
		{
			builder.append("          \"");
			builder.append(this.states[i]);
			builder.append("\" -> ");
			builder.append(this.getTarget(i).getLabel());
			builder.append(System.lineSeparator());
		}

		builder.append("          F -> ");
		builder.append(this.getFallthrough().id);
		return builder.toString();
	}


	/**
	 * Calls consumer once per state in array order with that state and its target.
	 */
	public final void forEachState(StateConsumer consumer)
	{
		for (int i = 0; i < this.states.length; ++i)
		{
			consumer.accept(this.states[i], this.getTarget(i));
		}
	}

	public TransitionTable(StepRef step, AccessModeHandle[] states, int[] targets, int fallthrough)
	{
		super(step, targets, fallthrough);
		this.states = states;
	}
}
