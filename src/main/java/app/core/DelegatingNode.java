/*
 * Wraps another Options3 node and forwards describe and getType to it. Visitor dispatch instead
 * goes to the handler's delegating case. transform passes the inner node through the transformer
 * and wraps the result in a new DelegatingNode.
 */
package app.core;

public class DelegatingNode
    extends Options3
{
    public final Options3 delegate;

    @Override
    public Options3 transform( final ExprTransformer mutator )
    {
        DelegatingNode result = new DelegatingNode(
            mutator.transform( this.delegate )
        );

        // Source position and node metadata are carried over so that the rebuilt wrapper takes the
        // place of this one.
        result.setSourcePosition( this );
        result.copyNodeMetaData( this );
        return result;
    }

    @Override
    public String describe()
    {
        return this.delegate.describe();
    }

    @Override
    public void accept( final NodeHandler handler )
    {
        handler.handleDelegating( this );
    }

    @Override
    public Key2 getType()
    {
        return this.delegate.getType();
    }


    public DelegatingNode( final Options3 delegate )
    {
        this.delegate = delegate;
    }
}
