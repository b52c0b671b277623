package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Function;

/** A set of signatures or bindings with bulk helpers; items and backing are the same set. */
public class SetWrapper<T> implements Iterable<T> {
    /**
     * Backed by Collections.emptySet(), so any add through this shared instance throws
     * UnsupportedOperationException.
     */
    public static final SetWrapper EMPTY = new SetWrapper(Collections.emptySet());

    public final Set<T> items;
    public final Set<T> backing;

    public SetWrapper(Set<T> items) {
        this.items = items;
        // backing is the same object as items, so a change through either field shows in both.
        this.backing = items;
    }

    public void addDescriptor(T descriptor) {
        items.add(descriptor);
    }

    public void addEach(Iterable<? extends T> values) {
        for (T value : values) {
            this.items.add(value);
        }
    }

    /** Adds every element of the iterable the mapper returns for each source. */
    public void addFlatMapped(Iterable<?> sources, Function mapper) {
        for (Object source : sources) {
            // The mapper's result is cast without a check; an element of the wrong type only fails
            // when later read as T.
            addEach((Iterable<? extends T>) mapper.apply(source));
        }
    }

    public void removeAll(Iterable<?> values) {
        for (Object value : values) {
            this.items.remove(value);
        }
    }

    public void include(Binding binding) {
        // The unchecked cast lets a binding in even when T is some other type.
        this.items.add((T) binding);
    }

    @Override
    public Iterator<T> iterator() {
        return this.items.iterator();
    }
}
