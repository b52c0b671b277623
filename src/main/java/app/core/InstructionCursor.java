package app.core;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.function.Predicate;

/** A position in a list of instructions; changes go straight to the list. */
public class InstructionCursor implements ListCursor {
    public final List list;
    /** Index of the element next() returns. */
    public int index;
    /** Index of the element last returned, or -1 after a change. */
    public int current = -1;

    public InstructionCursor(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Expr next() {
        return (Expr) nextElement();
    }

    public Object nextElement() {
        if (!hasNext()) throw new NoSuchElementException();
        current = index;
        return list.get(index++);
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        current = --index;
        return list.get(index);
    }

    /** The element next() would return, without moving; null at the end. */
    public Expr peekNext() {
        return hasNext() ? (Expr) list.get(index) : null;
    }

    /** Moves past elements until one matches and returns it; null when none is left. */
    public Object findNext(Predicate predicate) {
        while (hasNext()) {
            Object element = nextElement();
            if (predicate.test(element)) return element;
        }
        return null;
    }

    @Override
    public void removeCurrent() {
        if (current < 0) throw new IllegalStateException();
        list.remove(current);
        index = current;
        current = -1;
    }

    public void remove() {
        removeCurrent();
    }

    @Override
    public void replaceCurrent(Object replacement, Set affected) {
        if (current < 0) throw new IllegalStateException();
        list.set(current, replacement);
    }

    /** Inserts before the element next() would return. */
    public void add(Object element) {
        list.add(index++, element);
        current = -1;
    }
}
