package app.core;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set that cannot change after it is built; it keeps the order in which its elements were
 * added.
 */
public final class ImmutableSet<T> extends AbstractSet<T> {
    private final Set<T> elements;

    private ImmutableSet(Set<T> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    @Override
    public boolean contains(Object o) {
        return elements.contains(o);
    }

    @Override
    public Iterator<T> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    public static class Builder<T> {
        private final Set<T> elements = new LinkedHashSet<>();

        public Builder<T> add(T element) {
            elements.add(element);
            return this;
        }

        public ImmutableSet<T> build() {
            return new ImmutableSet<>(new LinkedHashSet<>(elements));
        }
    }
}
