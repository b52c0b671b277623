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

    // The next action the mode accepts, once hasNext has found it.
    public Object pending;
    public boolean hasPending;

    @Override
    public boolean hasNext() {
        while (!hasPending) {
            while (!current.hasNext()) {
                if (!blocks.hasNext()) {
                    return false;
                }
                current = blocks.next().instructions.iterator();
            }
            Object action = current.next();
            if (mode.accepts(action)) {
                pending = action;
                hasPending = true;
            }
        }
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object action = pending;
        pending = null;
        hasPending = false;
        return action;
    }
}
