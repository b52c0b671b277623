package app.core;

import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.function.Predicate;

/** Walks a list of blocks or nodes both ways; nodes edits the list at the cursor. */
public class NodeCursor {
    /** Changes the list where the cursor stands. */
    public class Editor {
        /** Removes the element last returned by next or previous. */
        public void removeCurrent() {
            // Throws IllegalStateException unless next or previous came after the last change;
            // clearing lastReturned mirrors that.
            iterator.remove();
            lastReturned = null;
        }

        /** Inserts before the element next would return; affected may be null. */
        public void insert(Object element, Set affected) {
            // The element goes before the one next would return, so next skips it and previous
            // returns it.
            iterator.add(element);
            lastReturned = null;
        }

        /**
         * Removes the element last returned by next or previous; an instruction removed also stops
         * reading its in-values.
         */
        public void detach() {
            // Read before the remove, because it names the element whose inputs are released.
            Object element = lastReturned;
            iterator.remove();
            lastReturned = null;
            // Only an Expr has inputs to release; anything else is just removed.
            if (element instanceof Expr) {
                ((Expr) element).releaseInputs();
            }
        }

        /**
         * Puts element in place of the one last returned, which is detached as detach() does; the
         * cursor stays after element. affected, when given, collects the values whose users changed.
         */
        public void attach(Object element, Set affected) {
            Object replaced = lastReturned;
            // The iterator stays where it was; set fails if an add or remove came after the last
            // next or previous.
            iterator.set(element);
            // Unlike the other edits, lastReturned becomes the new element, so a later attach or
            // detach acts on it.
            lastReturned = element;
            if (replaced instanceof Expr) {
                Expr old = (Expr) replaced;
                // Only StepRef inputs keep a users set; the old instruction leaves each one.
                for (Object input : old.inputs) {
                    if (input instanceof StepRef) {
                        ((StepRef) input).users.remove(old);
                        if (affected != null) {
                            affected.add(input);
                        }
                    }
                }
                // The new instruction takes the old one's block and position; when the replaced
                // element is not an Expr, it gets neither.
                if (element instanceof Expr) {
                    ((Expr) element).block = old.block;
                    ((Expr) element).position = old.position;
                }
            }
        }
    }

    /** The element next or previous returned last; null after a change at the cursor. */
    public Object lastReturned;

    public final ListIterator<Object> iterator;
    public final Editor nodes = new Editor();

    public NodeCursor(List<Object> list) {
        // The cursor starts before the first element.
        this.iterator = list.listIterator();
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    /** The next element, typed as the caller takes it: a Block in a block list, a node in a node list. */
    @SuppressWarnings("unchecked")
    public <T> T next() {
        // Unchecked cast: a caller that takes the wrong type fails with ClassCastException at its
        // own assignment.
        return (T) (lastReturned = iterator.next());
    }

    public Object previous() {
        return lastReturned = iterator.previous();
    }

    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    /** Moves on until next returns an element that the test accepts and returns it; null when none is left. */
    public Object nextUntil(Predicate<Object> test) {
        // The found element becomes lastReturned, so a following attach or detach acts on it.
        while (iterator.hasNext()) {
            Object element = next();
            if (test.test(element)) {
                return element;
            }
        }
        return null;
    }
}
