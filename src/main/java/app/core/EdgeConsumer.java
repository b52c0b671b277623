/*
 * Handles one target edge reached from a source edge while a Traverser looks up a method by
 * signature and access mode across a type hierarchy. An accepted target either yields a usable
 * binding or sends the traversal on into that target's super kind and interfaces. A binding is
 * stored in results as deferred while the request tracker still has the target pending, and as
 * resolved otherwise. The Results object is shared and filled across calls, and the first binding
 * stored for a target is the one kept.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;
import java.util.function.Consumer;

public final class EdgeConsumer implements Consumer {

	public final Traverser traverser;

	public final Edge sourceEdge;

	public final Call call;

	public final Results results;

	public final AccessKind accessKind;

	public final Signature signature;

	public final AccessModeHandle accessModeHandle;

	public final RequestTracker requestTracker;

	/**
	 * Creates a consumer that visits the edges from the specified source edge.
	 */
	public EdgeConsumer( Traverser traverser, Edge sourceEdge, Call call, Results results, AccessKind accessKind, Signature signature, AccessModeHandle accessModeHandle, RequestTracker requestTracker )
	{
		this.traverser = traverser;
		this.sourceEdge = sourceEdge;
		this.call = call;
		this.results = results;
		this.accessKind = accessKind;
		this.signature = signature;
		this.accessModeHandle = accessModeHandle;
		this.requestTracker = requestTracker;
	}

	@Override
	public final void accept( Object target )
	{
		final Traverser traverser = this.traverser;
		final Edge sourceEdge = this.sourceEdge;
		final Call call = this.call;
		final Results results = this.results;
		final AccessKind accessKind = this.accessKind;
		final Signature signature = this.signature;
		final AccessModeHandle accessModeHandle = this.accessModeHandle;
		final RequestTracker requestTracker = this.requestTracker;
		
		final Edge targetEdge = (Edge)target;

		// in strict mode a Context6 source edge only continues into Context6 edges
		if( traverser.strictContexts && sourceEdge != null && sourceEdge instanceof Context6 )
		{
			// A null target fails here with a NullPointerException instead of being skipped.
			Objects.requireNonNull( targetEdge );
			if( !(targetEdge instanceof Context6) ) return;
		}

		if( call.isRecording() )
		{
			results.accessKinds.add( accessKind );
		}
		// A method is usable only when it exists and is neither private nor static.
		// In every other case the traversal recurses into the target.
		final Binding nextOwnerContext = targetEdge.lookupMethod( signature, accessModeHandle );
		if( nextOwnerContext != null && !nextOwnerContext.isPrivate() && !nextOwnerContext.isStatic() )
		{
			if( requestTracker.isPending( targetEdge ) )
			{
				// Keeping the first entry means a later binding for the same pending target does
				// not replace it.
				if( !results.deferred.containsKey( targetEdge ) )
				{
					results.deferred.put( targetEdge, nextOwnerContext );
				}
			}
			else
			{
				if( !results.resolved.containsKey( targetEdge ) )
				{
					results.resolved.put( targetEdge, nextOwnerContext );

					// Only a newly resolved target registers its interface kinds, so each target's
					// kinds are registered once.
					final AccessKind[] finalKinds = targetEdge.interfaces.items;
					for( int i = 0, size = finalKinds.length; i < size; i++ )
					{
						final AccessKind finalKind = finalKinds[i];
						results.registerKind( finalKind );
					}
				}
			}
		}
		else
		{
			traverser.traverse( signature, accessModeHandle, targetEdge, results, targetEdge.superKind, Arrays.asList( targetEdge.interfaces.items ), requestTracker );
		}
	}
}
