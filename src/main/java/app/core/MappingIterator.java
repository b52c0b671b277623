/*
 * Wraps another iterator and converts elements through a Mapper: transform returns mapper.apply of
 * the element it is given.
 */
package app.core;

import java.util.Iterator;

public final class MappingIterator extends TransformingIterator {
    public final Mapper mapper;

    public MappingIterator(Iterator iterator, Mapper mapper) {
        super(iterator);
        this.mapper = mapper;
    }

    @Override
    public final Object transform(Object obj) {
        return this.mapper.apply(obj);
    }
}
