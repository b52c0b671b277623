package app.core;

/** Elements held in order; a cursor over them may start past the first. */
public class IterableSource {
    public final Object[] elements;

    public IterableSource(Object... elements) {
        this.elements = elements;
    }

    public int size() {
        return elements.length;
    }

    public Object get(int index) {
        // Indexes run from 0 to size() - 1; anything outside that throws
        // ArrayIndexOutOfBoundsException.
        return elements[index];
    }
}
