package app.core;

/**
 * Read-only iterator over a NodeArrayList: add and set always throw, and only remove changes the list.
 */
public final class NodeListIterator extends IndexedListIterator implements NodeIterator2
{
	public final NodeArrayList source;
	public NodeRef current;

	public NodeListIterator(NodeArrayList source)
	{
		super(source, 0);
		this.source = source;
	}

	@Override
	public void add(ListNode option)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void set(ListNode option)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ListNode next()
	{
		int i = moveNext();
		return (current = new NodeRef(source, i));
	}

	@Override
	public ListNode previous()
	{
		int i = movePrevious();
		return (current = new NodeRef(source, i));
	}

	@Override
	public void remove()
	{
		super.remove();
		// Marks the last returned ref as detached, index -1, after the list removal.
		current.index = -1;
	}
}
