/*
 * A predicate that is true when its argument, cast to TrackedItem, is in the given set.
 */
package app.core;

import java.util.Set;
import java.util.function.Predicate;

public final class SetPredicate implements Predicate
{
	public SetPredicate(Set bs, int opcode)
	{
		this.bs = bs;
	}

	@Override
	public final boolean test(Object t)
	{
		return bs.contains((TrackedItem)t);
	}

	public final Set bs;
}
