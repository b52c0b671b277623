package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The extension set of a builder. EMPTY is shared and immutable: a message clones it before its
 * first change.
 */
public class ExtensionSet<T> extends ExtensionFieldSet implements Cloneable {
    /**
     * Array size 0, because nothing is ever stored in it.
     */
    public static final ExtensionSet EMPTY = new ExtensionSet(0);

    static {
        // Frozen once at class load, so every holder that starts with EMPTY must copy it before
        // writing.
        EMPTY.makeImmutable();
    }

    public ExtensionSet() {
        super();
    }

    private ExtensionSet(int arraySize) {
        super(arraySize);
    }

    /** Makes the set immutable, as a parsed message's extensions become once parsing ends. */
    public void freeze() {
        makeImmutable();
    }

    public static ExtensionSet getDefaultInstance() {
        return EMPTY;
    }

    /** A mutable copy; repeated values get their own lists. */
    @Override
    public ExtensionSet<T> clone() {
        // Built as a new set rather than through Object.clone, so the copy is mutable and shares
        // no map with this one.
        ExtensionSet<T> copy = new ExtensionSet<>();
        for (int i = 0; i < this.fields.entryCount(); i++) {
            // Merging through addRepeatedField gives the copy its own lists, though their elements
            // are shared.
            copy.mergeFromEntry(this.fields.entryAt(i));
        }
        for (Object entry : this.fields.remainingEntries()) {
            copy.mergeFromEntry((Map.Entry) entry);
        }
        return copy;
    }

    public Iterator entryIterator() {
        return this.fields.entrySet().iterator();
    }

    public void setField(FieldDesc descriptor, Object value) {
        if (descriptor.repeated) {
            // The caller's list is copied, so later changes to it don't reach the set.
            value = new ArrayList((List) value);
        }
        this.fields.put((Comparable) descriptor, value);
    }

    public void addRepeatedField(FieldDesc descriptor, Object value) {
        // The stored list is changed in place and created on first use.
        List list = (List) this.fields.get(descriptor);
        if (list == null) {
            list = new ArrayList();
            this.fields.put((Comparable) descriptor, list);
        }
        list.add(value);
    }

    /** Repeated values are appended to those already set; a single value replaces the old one. */
    public void mergeFromEntry(Map.Entry entry) {
        FieldDesc descriptor = (FieldDesc) entry.getKey();
        Object value = entry.getValue();
        if (descriptor.repeated) {
            for (Object element : (List) value) {
                addRepeatedField(descriptor, element);
            }
        } else {
            // A single value replaces the old one.
            this.fields.put((Comparable) descriptor, value);
        }
    }
}
