/*
 * A leaf node holding an int: it reports size zero, copies itself by value, and writes the int
 * before the inherited transform step.
 */
package app.core;

import java.util.Map;

public final class IntConstant extends Node4
{
	@Override
	public final Node4 copyWith(Map copies)
	{
		final Node4 copy = new IntConstant(kind);
		copy.copyFrom(this);
		return copy;
	}

	@Override
	public final int size()
	{
		return 0;
	}

	public IntConstant(int val)
	{
		super(val);
	}

	@Override
	public final void visit(Emitter e)
	{
		e.writeInt(kind);
		transform(e);
	}
}
