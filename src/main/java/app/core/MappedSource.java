package app.core;

import java.util.Iterator;
import java.util.function.Function;

/** The elements of a source, each mapped as it is read. */
public class MappedSource implements Iterable {
    public final Iterable source;
    public final Function mapper;

    public MappedSource(Iterable source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        // A new source iterator per call, so each iteration starts over.
        Iterator it = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                // The mapper runs on every next; results are not kept.
                return mapper.apply(it.next());
            }

            @Override
            public void remove() {
                // Removes the source element behind the value last returned, as the source
                // iterator allows.
                it.remove();
            }
        };
    }
}
