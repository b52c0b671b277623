package app.core;

/** Reads one exception type of a method signature into the node's next exception slot. */
public class ElementAppender extends AbstractSignatureVisitor {
    public final ArrayLayoutNode node;

    public ElementAppender(ArrayLayoutNode node, ArrayLocator resolver) {
        super(resolver);
        this.node = node;
    }

    @Override
    public void emitType(ExprType type) {
        // rightItems needs a slot for every exception type visited; the cursor is shared with the
        // node and only grows.
        node.rightItems[node.cursor] = type;
        node.cursor++;
    }
}
