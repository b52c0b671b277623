package app.core;

/** A node visitor that also has callbacks for block and inline nodes. */
public interface ExtendedNodeVisitor<T> extends NodeVisitor<T> {
    /**
     * Block and inline nodes each get their own callback, both returning T.
     */
    T visitBlock(BlockNode node);

    T visitInline(InlineNode node);
}
