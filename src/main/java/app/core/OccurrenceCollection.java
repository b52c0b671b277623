/*
 * A collection that counts how often each element occurs. It offers methods to add occurrences,
 * remove them and set counts, and it exposes a set of entries. Default iteration goes through
 * entrySet: forEach hands each element to the action once per occurrence, forEachEntry passes each
 * element together with its count, and spliterator maps entries through ENTRY_MAPPER.
 */
package app.core;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

public interface OccurrenceCollection extends Collection {

    Set uniqueElements();

    int addOccurrences(Object value, int delta);

    Set entrySet();

    @Override
    boolean equals(Object o);

    int countOf(Object value);

    @Override
    default Spliterator spliterator() {
        Spliterator spliterator = entrySet().spliterator();

        return Environment2.wrapSpliterator(
            spliterator,
            EntryMappers.ENTRY_MAPPER,
            spliterator.characteristics() & 0x510 | 0x40, size());
    }

    static void forEachOccurrence(Consumer consumer, Occurrence occurrence) {
        Object element = occurrence.element();
        int count = occurrence.count();

        // For a count of 3 the element is passed three times, and a count of zero or less passes
        // it never.
        for(int i = 0; i < count; ++i) {
            consumer.accept(element);
        }

    }

    static void acceptOccurrence(ObjIntConsumer consumer, Occurrence occurrence) {
        consumer.accept(occurrence.element(), occurrence.count());
    }

    default void forEachEntry(ObjIntConsumer consumer) {
        Objects.requireNonNull(consumer);
        entrySet().forEach(new EntryCountConsumer(consumer, 18));
    }

    int removeOccurrences(Object value);

    boolean setOccurrences(int count, Object value);

    int setCount(int count, Object value);

    @Override
    int hashCode();

    @Override
    default void forEach(Consumer action) {
        Objects.requireNonNull(action);
        entrySet().forEach(new EntryRepeatConsumer(action, 1));
    }

}
