package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Strings kept either as text or as the bytes they were read as; each form is converted to the
 * other only when asked for, and the result replaces the stored element.
 */
public class LazyTextArrayList extends AbstractList<String> implements LazyTextList, RandomAccess {
    /**
     * A shared read-only empty list, so every change to it throws UnsupportedOperationException.
     */
    public static final LazyTextArrayList EMPTY = new LazyTextArrayList(new ArrayList<>(), false);

    /** Each element is a String or a ByteData. */
    public final List<Object> elements;
    public final boolean modifiable;

    public LazyTextArrayList() {
        this(new ArrayList<>(), true);
    }

    public LazyTextArrayList(List<Object> elements, boolean modifiable) {
        this.elements = elements;
        this.modifiable = modifiable;
    }

    public void checkModifiable() {
        // Changes throw on read-only lists and on views; reads still work.
        if (!modifiable) throw new UnsupportedOperationException();
    }

    @Override
    public String get(int index) {
        Object element = elements.get(index);
        if (element instanceof String) return (String) element;
        ByteData bytes = (ByteData) element;
        String text = bytes.toStringUtf8();
        // Invalid UTF-8 keeps its bytes, so nothing is lost when it is written back.
        if (bytes.isValidUtf8()) elements.set(index, text);
        return text;
    }

    @Override
    public ByteData getByteData(int index) {
        Object element = elements.get(index);
        if (element instanceof ByteData) return (ByteData) element;
        // The bytes replace the string, so a later get() converts back and stores the string
        // again.
        ByteData bytes = ByteData.fromUtf8((String) element);
        // Only the element's form changes, even on a read-only view. It is not a structural
        // change, so modCount is left as it is.
        elements.set(index, bytes);
        return bytes;
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public String set(int index, String text) {
        checkModifiable();
        // Replacing an element is not structural, so modCount stays the same. The old element is
        // returned as text in either form.
        Object old = elements.set(index, text);
        return old instanceof String ? (String) old : ((ByteData) old).toStringUtf8();
    }

    @Override
    public void add(int index, String text) {
        checkModifiable();
        elements.add(index, text);
        modCount++;
    }

    @Override
    public void addBytes(ByteData bytes) {
        checkModifiable();
        elements.add(bytes);
        modCount++;
    }

    @Override
    public String remove(int index) {
        checkModifiable();
        Object old = elements.remove(index);
        modCount++;
        return old instanceof String ? (String) old : ((ByteData) old).toStringUtf8();
    }

    @Override
    public void clear() {
        checkModifiable();
        elements.clear();
        modCount++;
    }

    @Override
    public LazyTextList unmodifiableView() {
        // The view shares the elements list, so later changes here show through it. A read-only
        // list is its own view.
        return modifiable ? new LazyTextArrayList(elements, false) : this;
    }
}
