/*
 * Opcode 0 takes a list, resolves each element with the owner's resolver, and passes every result
 * to a new consumer with opcode 1. Any other opcode adds its argument to the labels of the owner's
 * context.
 */
package app.core;

import java.util.List;
import java.util.function.Consumer;

public final class StreamConsumer implements Consumer
{
	@Override
	public final void accept(final Object cl)
	{
		switch(opcode)
		{
			case 0:
				final List accessStream = (List)cl;
				accessStream.stream().map(new ResolverFunction(owner.context.resolver(), 17)).forEach(new StreamConsumer( owner, 1));
			break;
			default:
				// An argument that is not a CodeLabel throws ClassCastException.
				owner.context.labels().add((CodeLabel)cl);
		}
	}

	public StreamConsumer(final LabelOwner it, int opcode)
	{
		this.opcode = opcode;
		owner = it;
	}

	public final int opcode;
	public final LabelOwner owner;
}
