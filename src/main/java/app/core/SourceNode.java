/*
 * A source frame that carries its SourceRewriter, returns it from getSource whatever the context,
 * and exposes the inherited argument list as its items.
 */
package app.core;

import java.util.ArrayList;

public final class SourceNode extends SourceFrame {

    public final SourceRewriter source;

    public SourceNode(AccessKind kind, int line, int column, ArrayList args, SourceRewriter source) {
        super(kind, line, column, args);
        this.source = source;
    }

    @Override
    public final Rewriter getSource(ActionContext context) {
        return source;
    }

    /** The items of the node's list: its arguments. */
    public ArrayList listItems() {
        // Returns the list itself, so changes made through it change the frame's arguments.
        return args;
    }

}
