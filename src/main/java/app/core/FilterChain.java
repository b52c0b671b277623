/*
 * Answers two questions about an instruction by asking a fixed chain of steps in order and using
 * the first non-null outcome. resolve evaluates that outcome against the supplied lookup, indexer,
 * visitor, output, scope and types. matches only asks it whether it is a match. When every step
 * declines, or the chain is empty, Outcome.FALLBACK is used. The chain is built once in the
 * constructor from the context's configuration and never changes afterwards.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class FilterChain implements Filter
{
    public final ActionMerger chain;

    @Override
    public final Collection resolve( final AbstractInsn2 action,
        final Lookup lookup, final IndexListener indexer,
        final AbstractMemberVisitor visitor, final Node3 output,
        final Scope scope, final Options parameters,
        final Attributes2 types )
    {
        Outcome outcome = null;
        final Iterator iterator = this.chain.iterator();

        while ( iterator.hasNext() )
        {
            // A null result means the step declines and the next one is tried. The first non-null
            // outcome ends the loop, so the position of a step in the chain sets its priority.
            outcome = ( ( Step )iterator.next() ).apply( action );

            if ( outcome == null )
            {
                continue;
            }

            break;
        }

        // Reached when the chain is empty or when every step returned null.
        if ( outcome == null )
        {
            outcome = Outcome.FALLBACK;
        }

        return outcome.evaluate(
            lookup, indexer, visitor, output,
            scope, types
        );
    }

    @Override
    public final boolean matches( final Node3 node,
        final AbstractInsn2 action )
    {
        Outcome outcome = null;
        final Iterator iterator = this.chain.iterator();

        while ( iterator.hasNext() )
        {
            // Same first-answer-wins walk as in resolve, so both methods pick the same outcome for
            // the same action.
            outcome = ( ( Step )iterator.next() ).apply( action );

            if ( outcome == null )
            {
                continue;
            }

            break;
        }

        if ( outcome == null )
        {
            outcome = Outcome.FALLBACK;
        }

        return outcome.isMatch();
    }

    public FilterChain( final Context4 ctx )
    {
        // Rules are appended in the order below, and that order is the priority order used by
        // resolve and matches. Each rule is added only when its configuration check comes out
        // false.
        final ByteArrayBuilder b = ActionMerger.newBuilder();

        if ( !ctx.config().isSet() )
        {
            b.append( new RequireRule( ctx,
                1
            ));
        }

        if ( !ctx.config().has( ConfigKey.KEY_O ))
        {
            b.append( new FallbackRule( ctx,
                1
            ));
        }

        if ( !ctx.config().has( ConfigKey.KEY_P ))
        {
            b.append( new FallbackRule( ctx,
                0
            ));
        }

        if ( !ctx.config().has( ConfigKey.KEY_P ))
        {
            b.append( new LastRule( ctx ));
        }

        if ( !ctx.config().has( null ))
        {
            b.append( new RequireRule( ctx,
                0
            ));
        }

        this.chain = b.build();
    }
}
