/*
 * Name element identified by its index and owner element, carrying a label that is returned but
 * never compared. equals and hashCode both use only the index and the owner, so two TypedNames
 * that differ only in label are equal and hash alike. Instances report themselves as resolved and
 * are their own canonical form.
 */
package app.core;

import java.util.Objects;

public final class TypedName implements NameElement {

    public final int index;
    public final NameElement owner;
    public final String label;

    public TypedName(int index, NameElement owner, String label) {
        this.index = index;
        this.owner = owner;
        this.label = label;
    }

    @Override
    public boolean isResolved() {
        return true;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypedName)) return false;
        TypedName typedName = (TypedName) o;
        // The owner is compared with its own equals, so equality also depends on how the owner
        // element defines it.
        return index == typedName.index
                && owner.equals(typedName.owner);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, owner);
    }

    @Override
    public TypedName canonical() {
        return this;
    }
}
