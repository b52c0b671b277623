package app.core;

import java.util.Collections;
import java.util.Objects;

/** A reference holding at most one kind; like a leaf term, rebinding leaves it as it is. */
public class InnerRef {
    public final AccessKind value;

    public InnerRef(AccessKind value) {
        this.value = value;
    }

    public AccessKind get() {
        return value;
    }

    public boolean contains(AccessKind kind) {
        // An empty reference contains nothing, not even null.
        return value != null && value.equals(kind);
    }

    public Iterable iterate() {
        // This gives zero or one element, depending on whether value is null.
        return value == null ? Collections.emptyList() : Collections.singletonList(value);
    }

    public InnerRef rebind(Token binder) {
        // The same instance comes back, since nothing it holds depends on the binder.
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by value alone, so two empty references are equal. This matches hashCode,
        // which is 0 for null.
        return o instanceof InnerRef && Objects.equals(value, ((InnerRef) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
