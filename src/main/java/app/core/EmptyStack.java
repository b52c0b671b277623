package app.core;

import java.util.ArrayDeque;

/** The shared empty stack of frames that have pushed nothing yet; it can't be pushed on. */
public class EmptyStack extends ArrayDeque {
    @Override
    public void addFirst(Object value) {
        // In ArrayDeque, push and offerFirst go through addFirst, so they are refused too.
        throw new UnsupportedOperationException("The shared empty stack can't be pushed on");
    }

    @Override
    public void addLast(Object value) {
        // add, offer and offerLast go through addLast, so they throw as well.
        throw new UnsupportedOperationException("The shared empty stack can't be pushed on");
    }
}
