/*
 * Matches three captured nodes and merges them into one node that uses four consecutive slots. On
 * a match the second and third nodes leave their owning steps, every user of the old values is
 * redirected to the renumbered slots, and the current node is replaced by a MergedNode built from
 * those slots. reset has nothing to clear.
 */
package app.core;

public final class NodeRotator implements PatternTransform
{
	public final NodeCapture firstFlag = new NodeCapture(NodeFilter.KIND_0);
	public final NodeCapture secondFlag = new NodeCapture(NodeFilter.TYPE_CHECK_I);
	public final NodeCapture thirdFlag =new NodeCapture(OperandFilter.KIND);

	public final NodeMatcher matcher = NodeMatcher.of(firstFlag, secondFlag, thirdFlag);

	@Override
	public final void reset()
	{
	}

	@Override
	public final boolean rotate(NodeCursor patterns)
	{
		NodeMatch parsedPatterns;
		// Without a match the cursor is left untouched and false is returned.
		if (null == (parsedPatterns = matcher.match(patterns)))
		{
			return false;
		}

		// Captures are read in reverse: `first` comes from thirdFlag and `third` from firstFlag.
		MatchedNode first = thirdFlag.capture(parsedPatterns).node();
		MatchedNode second = secondFlag.capture(parsedPatterns).node();
		MatchedNode third = firstFlag.capture(parsedPatterns).node();

		// Slots are numbered from the src index of the node captured by thirdFlag, taking four
		// consecutive indices; with index 7 they get 7, 8, 9 and 10.
		int base = first.src().index;

		StackValue firstSlot = first.target().withIndex(base);
		StackValue secondSlot = second.target().withIndex(base + 1);
		StackValue thirdSlot = third.target().withIndex(base + 2);
		StackValue sourceSlot = third.source().withIndex(base + 3);

		// Detach the second and third nodes from their owners.
		final StepRef sr2 = second.src();
		sr2.members.remove(second);
		sr2.cached = null;

		final StepRef sr3 = third.src();
		sr3.members.remove(third);
		sr3.cached = null;

		// Users of each old value are pointed at its renumbered slot before the merged node is
		// built from those slots.
		first.target().replaceUsers(firstSlot, null);
		second.target().replaceUsers(secondSlot, null);
		third.target().replaceUsers(thirdSlot, null);
		third.source().replaceUsers(sourceSlot, null);

		MergedNode merged = new MergedNode(firstSlot, secondSlot, thirdSlot, sourceSlot, first.target(), first.source());

		// The current node is removed, the cursor steps back, the merged node is inserted, and the
		// cursor then advances one step.
		patterns.nodes.removeCurrent();
		patterns.previous();
		patterns.nodes.insert(merged, null);
		patterns.next();
		return true;
	}
}
