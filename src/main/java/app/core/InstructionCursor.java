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

    /** The block whose instructions list is; the instructions put in through the cursor join it. Null for a bare list. */
    public final Block block;

    public InstructionCursor(List list) {
        this(list, null);
    }

    public InstructionCursor(List list, Block block) {
        this.list = list;
        this.block = block;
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
        // The index is recorded before moving on, so removeCurrent and replaceCurrent act on this
        // element.
        current = index;
        return list.get(index++);
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        // After previous(), index and current name the same element, so next() returns it again.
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
        // Only one removal per next() or previous(); a second call, or one after add, throws.
        if (current < 0) throw new IllegalStateException();
        list.remove(current);
        // The element that followed has moved into the removed slot, so next() returns it.
        index = current;
        current = -1;
    }

    public void remove() {
        removeCurrent();
    }

    @Override
    public void replaceCurrent(Object replacement, Set affected) {
        if (current < 0) throw new IllegalStateException();
        // current stays set, so the replacement can itself be removed or replaced.
        list.set(current, replacement);
        join(replacement);
    }

    /** Inserts before the element next() would return. */
    public void add(Object element) {
        // index steps past the new element, so next() still returns the element that followed.
        list.add(index++, element);
        // After an insert, current no longer names a known element.
        current = -1;
        join(element);
    }

    /**
     * Inserts a const of the int value before the element next() would return and gives its value,
     * an int numbered in code. It takes the position of that element when the options keep
     * everything as written (debug), else none.
     */
    public StackValue constant(ActionOwner code, AppOptions options, int value) {
        StackValue result = new StackValue(code.valueIds.next(), TypeConstants2.DEFAULT, null);
        LongConstant constant = new LongConstant(result, value);
        // Only an Expr can lend its position; any other element, or the end of the list, gives
        // none.
        Expr next = hasNext() && list.get(index) instanceof Expr ? (Expr) list.get(index) : null;
        // Null options count as not keeping everything.
        if (options != null && options.preserveAll && next != null) {
            constant.position = next.position;
        }
        add(constant);
        return result;
    }

    // An instruction put into the block's list belongs to the block from then on.
    private void join(Object element) {
        if (block != null && element instanceof Expr) {
            ((Expr) element).block = block;
        }
    }
}
