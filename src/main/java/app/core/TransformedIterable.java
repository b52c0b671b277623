package app.core;

import java.util.Iterator;

/** A lazy view of an iterable whose elements are mapped as they are reached. */
public class TransformedIterable implements Iterable {
    public final Iterable source;
    public final Mapper mapper;

    public TransformedIterable(Iterable source, Mapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        // Each call makes a fresh source iterator, so the view can be walked again as far as the
        // source allows.
        Iterator iterator = source.iterator();
        // remove is not overridden, so removing through this iterator throws
        // UnsupportedOperationException.
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Object next() {
                // Mapping happens on every next with nothing cached, so the mapper runs again on
                // each walk.
                return mapper.apply(iterator.next());
            }
        };
    }
}
