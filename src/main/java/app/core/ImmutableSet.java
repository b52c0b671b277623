package app.core;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set that cannot change after it is built. The builder keeps the order in which elements were
 * added; other subclasses are views over immutable data.
 */
public abstract class ImmutableSet<T> extends AbstractSet<T> {
    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    public static class Builder<T> {
        /**
         * Insertion order is kept, and a duplicate add keeps the first position.
         */
        private final Set<T> elements = new LinkedHashSet<>();

        public Builder<T> add(T element) {
            elements.add(element);
            return this;
        }

        public ImmutableSet<T> build() {
            // The set is copied, so adds made to the builder later do not change sets already
            // built.
            return new Built<>(new LinkedHashSet<>(elements));
        }
    }

    private static final class Built<T> extends ImmutableSet<T> {
        private final Set<T> elements;

        Built(Set<T> elements) {
            // The wrapper makes the iterator's remove throw UnsupportedOperationException.
            this.elements = Collections.unmodifiableSet(elements);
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
    }
}
