package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the instructions of a code body: its blocks in order, each block's instructions in order. */
public class SourceIterator implements Iterator {
    public final Iterator blocks;
    /**
     * Starts empty so that the first hasNext moves on to the first block.
     */
    public Iterator current = Collections.emptyIterator();

    public SourceIterator(ActionOwner code) {
        this.blocks = code.blocks.iterator();
    }

    @Override
    public boolean hasNext() {
        // Empty blocks are skipped.
        while (!current.hasNext() && blocks.hasNext()) {
            // Every element of blocks must be a Block, or this cast throws.
            current = ((Block) blocks.next()).instructions.iterator();
        }
        // hasNext only advances when current is used up, so calling it more than once skips
        // nothing.
        return current.hasNext();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return current.next();
    }

    /** Removes the last instruction returned from its block. */
    @Override
    public void remove() {
        // Acts on the current block's iterator. Call it right after next: a hasNext in between may
        // have moved to a new block, and then it acts on that block instead.
        current.remove();
    }
}
