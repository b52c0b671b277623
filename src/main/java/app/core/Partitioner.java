/*
 * Splits a NodeCollection into groups of nodes, with subclasses supplying keyOf and accepts. Mode
 * 0 groups nodes by key in first-seen key order and drops nodes whose key is null. Any other mode
 * starts one group per accepted node and hands each rejected node to those groups in turn.
 */
package app.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public abstract class Partitioner extends TypeSet
{
	public final int mode;

	@Override
	public final Collection collectFrom( NodeCollection from )
	{
		switch( mode )
		{
			case 0:
				{
					final Map map = new LinkedHashMap();

					for( final Exprs node:(Iterable<Exprs>)from )
					{
						final Object key = keyOf( node );
						if( key != null )
						{
							final NodeCollection coll = (NodeCollection)map.computeIfAbsent( key, ProtoFunction.NEW_COLLECTION );
							coll.nodes.add( node );
						}
					}
					map.values().removeIf( EmptyPredicate.INSTANCE );
					return map.values();
				}
			default:
				{
					final LinkedList lst = new LinkedList();
					Collection result = lst;
					for( final Exprs node:(Iterable<Exprs>)from )
					{
						if( accepts( node ) )
						{
							final NodeCollection sub = new NodeCollection();
							sub.nodes.add( node );
							lst.add( sub );
						}
					}
					// With zero or one accepted node no split is made, and the input goes to
					// ActionMerger.of instead.
					if( lst.size() <= 1 )
					{
						result = ActionMerger.of( (Object)from );
					}
					else
					{
						// rejected nodes are spread round-robin over the accepted groups
						final CyclicIterator iter = new CyclicIterator( lst );
						// The input is iterated a second time here, so it must yield the same
						// nodes again; with two accepted and three rejected nodes, the rejected
						// ones join the two groups alternately.
						for( final Exprs node:(Iterable<Exprs>)from )
						{
							if( !accepts( node ) )
							{
								final NodeCollection sub = (NodeCollection)iter.next();
								sub.nodes.add( node );
							}
						}
						result.removeIf( EmptyPredicate.INSTANCE );
					}
					return result;
				}
		}
	}

	public Partitioner( int mode )
	{
		super();
		this.mode = mode;
	}

	public abstract boolean accepts( Exprs node );

	public abstract Object keyOf( Exprs node );
}
