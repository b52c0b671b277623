package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the instructions of each block of the code in turn; the mode says which it visits. */
public class ActionIterator implements Iterator {
    public final Iterator<Block> blocks;
    public final IterationMode mode;
    public Iterator current = Collections.emptyIterator();

    public ActionIterator(ActionIterable iterable, IterationMode mode) {
        this.blocks = iterable.code.blocks.iterator();
        this.mode = mode;
    }

    @Override
    public boolean hasNext() {
        while (!current.hasNext()) {
            if (!blocks.hasNext()) {
                return false;
            }
            current = blocks.next().instructions.iterator();
        }
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return current.next();
    }
}
