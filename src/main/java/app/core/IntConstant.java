package app.core;

import java.util.Map;

public final class IntConstant extends Node4
{
	@Override
	public final Node4 copy(Map copies)
	{
		// The Map of copies is not consulted, since a constant has no children to share.
		final Node4 copy = new IntConstant(value);
		copy.copyFrom(this);
		return copy;
	}

	@Override
	public final int getTypeCode()
	{
		// Always 0 for this node type.
		return 0;
	}

	public IntConstant(int val)
	{
		super(val);
	}

	@Override
	public final void write(Emitter e)
	{
		// The value is written before the tail.
		e.writeInt(value);
		writeTail(e);
	}
}
