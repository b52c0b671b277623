package app.core;

import java.util.Iterator;

/** The instructions of a piece of code, block by block in block order. */
public class ActionIterable implements Iterable {
    public final ActionOwner code;

    public ActionIterable(ActionOwner code) {
        this.code = code;
    }

    @Override
    public Iterator iterator() {
        return new ActionIterator(this, IterationMode.ALL);
    }
}
