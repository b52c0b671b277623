package app.core;

import java.util.ListIterator;

/**
 * A list iterator over ints: the boxed and unboxed forms of each step lead to each other, so a
 * subclass overrides one of each pair. Changes are unsupported unless a subclass allows them.
 */
public abstract class ListIteratorBase implements ListIterator, IndexedIterator {
    /**
     * next and nextInt call each other, so a subclass that overrides neither recurses until
     * StackOverflowError; previous and previousInt work the same way.
     */
    @Override
    public Object next() {
        return nextInt();
    }

    public int nextInt() {
        // Unboxing throws NullPointerException if next returns null.
        return ((Integer) next()).intValue();
    }

    @Override
    public Object previous() {
        return previousInt();
    }

    public int previousInt() {
        return ((Integer) previous()).intValue();
    }

    /**
     * A non-Integer value throws ClassCastException before the int form is reached.
     */
    @Override
    public void add(Object value) {
        add(((Integer) value).intValue());
    }

    /**
     * Override this, not add(Object), to allow insertion; add(Object) unboxes and calls it.
     */
    public void add(int value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object value) {
        set(((Integer) value).intValue());
    }

    /**
     * Override this, not set(Object), to allow replacement; set(Object) unboxes and calls it.
     */
    public void set(int value) {
        throw new UnsupportedOperationException();
    }

    /**
     * Removal has no int form, so a subclass that allows it overrides this directly.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
