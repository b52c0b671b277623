package app.core;

import java.util.Objects;

/** Equality, hash and text of a multiset entry, from its element and count. */
public abstract class MultisetEntryBase implements MultisetEntry {
    public abstract Object element();

    public abstract int count();

    @Override
    public Object getElement() {
        return element();
    }

    @Override
    public int getCount() {
        return count();
    }

    @Override
    public boolean equals(Object obj) {
        // Any MultisetEntry implementation can be equal, not only subclasses of this one.
        if (!(obj instanceof MultisetEntry)) {
            return false;
        }
        MultisetEntry other = (MultisetEntry) obj;
        // Both the count and the element must match; elements may be null.
        return getCount() == other.getCount() && Objects.equals(getElement(), other.getElement());
    }

    @Override
    public int hashCode() {
        Object element = getElement();
        // Built from the same two parts as equals, so equal entries hash alike; a null element
        // contributes 0.
        return (element == null ? 0 : element.hashCode()) ^ getCount();
    }

    // "a" for a single occurrence, "a x 3" for more.
    @Override
    public String toString() {
        String text = String.valueOf(getElement());
        int n = getCount();
        // A count of 0 also gets the suffix: "a x 0".
        return n == 1 ? text : text + " x " + n;
    }
}
