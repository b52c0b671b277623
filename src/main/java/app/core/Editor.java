package app.core;

import java.util.ListIterator;

/**
 * Walks and edits the instructions of one block: next/previous move, add inserts before the
 * cursor, clear removes the instruction last returned and replaceWith puts another in its place.
 */
public interface Editor extends ListIterator {
    /**
     * Needs a preceding next or previous, since it acts on the instruction last returned.
     */
    void clear();

    /**
     * Also acts on the instruction last returned, so it too needs a preceding next or previous.
     */
    void replaceWith(Expr replacement);

    /** Makes the instruction last returned take its value from the context's attached value. */
    void attach(ActionContext context, Node3 node);

    /** Replaces the instruction last returned by a call producing a value of the given type. */
    void replaceCall(ActionContext context, ActionOwner owner, Object type);

    /** Splits the block after the cursor and returns the new block, which the cursor then walks. */
    Block insertBlock(ActionOwner owner, NodeCursor cursor);
}
