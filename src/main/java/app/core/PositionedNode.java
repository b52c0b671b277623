/*
 * Tree node that records a start and an end offset next to the node it wraps and always reports
 * kind 25. It dispatches visitors, giving a TreeNodeVisitor its dedicated visit method. It also
 * offers typed lookups that return the first child of each of four node classes from the wrapped
 * node's children.
 */
package app.core;

public class PositionedNode extends ContextNode
{
    /**
     * Set from the constructor and still publicly writable afterwards.
     */
    public int startOffset;

    public int endOffset;

    public PositionedNode(TreeNode wrapped, int kind, int startOffset, int endOffset)
    {
        super(wrapped, kind);

        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public <Result> Result accept(NodeVisitor<? extends Result> visitor)
    {
        // A TreeNodeVisitor gets the dedicated visit method. Any other visitor falls back to
        // visitThird.
        if (visitor instanceof TreeNodeVisitor)
        {
            return (Result) ((TreeNodeVisitor)visitor).visitPositionedNode(this);
        }

        return visitor.visitThird(this);
    }

    @Override
    public int getKind()
    {
        // This fixed code is returned whatever kind was passed to the constructor.
        return 25;
    }

    
    public OperandNode getFirstChildA()
    {
        // Each getFirstChild accessor passes index 0, so it returns the first child of its class
        // or null.
        return getChildOfType(OperandNode.class, 0);
    }

    
    public OperatorNode getFirstChildB()
    {
        return getChildOfType(OperatorNode.class, 0);
    }

    
    public ArgumentNode getFirstChildC()
    {
        return getChildOfType(ArgumentNode.class, 0);
    }

    
    public ModifierNode getFirstChildD()
    {
        return getChildOfType(ModifierNode.class, 0);
    }

    /** The index-th child of the wrapped node that is of the given type, or null. */
    public <T> T getChildOfType(Class<T> type, int index)
    {
        if (wrapped.children == null)
        {
            // A wrapped node with no children list gives null, the same result as when no child
            // matches.
            return null;
        }
        for (Object child : wrapped.children)
        {
            // index is decremented only for children of the requested type, because && skips the
            // decrement otherwise. For example, children [Operand, Operator, Operand] searched
            // with OperandNode and index 1 return the third child.
            if (type.isInstance(child) && index-- == 0)
            {
                return type.cast(child);
            }
        }
        return null;
    }
}
