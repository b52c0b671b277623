package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A bag that counts occurrences: each distinct element maps to its count. Iteration visits every
 * occurrence; elementIterator and entrySet see each distinct element once.
 */
public class CountingBag extends AbstractCollection {
    public final LinkedHashMap<Object, Integer> counts = new LinkedHashMap<>();
    /**
     * The total number of occurrences. Every mutator, including the elementIterator remove, keeps
     * it equal to the sum of the counts.
     */
    public int size;

    @Override
    public boolean add(Object element) {
        // merge starts a new element at 1 and adds 1 to an existing count. Adding x twice stores
        // x→2 and makes size 2.
        counts.merge(element, 1, Integer::sum);
        size++;
        return true;
    }

    /** Removes up to count occurrences of element and returns how many there were before. */
    public int removeCount(int count, Object element) {
        Integer old = counts.get(element);
        // An absent element or a count of zero or less changes nothing. The current count is still
        // returned, 0 when absent.
        if (old == null || count <= 0) {
            return old == null ? 0 : old;
        }
        // A count of 5 on an element held 3 times removes 3, drops the entry and returns 3.
        int removed = Math.min(count, old);
        // An entry never stays at count 0, so contains can rely on containsKey alone.
        if (removed == old) {
            counts.remove(element);
        } else {
            counts.put(element, old - removed);
        }
        size -= removed;
        return old;
    }

    @Override
    public boolean remove(Object element) {
        // The old count is returned, so this is true when at least one occurrence was there.
        return removeCount(1, element) > 0;
    }

    @Override
    public boolean contains(Object element) {
        return counts.containsKey(element);
    }

    @Override
    public void clear() {
        counts.clear();
        size = 0;
    }

    @Override
    public int size() {
        return size;
    }

    /** The distinct elements; removing through it drops every occurrence of the element. */
    public Iterator elementIterator() {
        Iterator<Map.Entry<Object, Integer>> entries = counts.entrySet().iterator();
        return new Iterator() {
            Map.Entry<Object, Integer> last;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                last = entries.next();
                return last.getKey();
            }

            @Override
            public void remove() {
                entries.remove();
                // The entry carries all its occurrences out of the bag, so its whole count comes
                // off size.
                size -= last.getValue();
            }
        };
    }

    /** One entry per distinct element, with its count as the value. */
    public Set<Map.Entry<Object, Integer>> entrySet() {
        return counts.entrySet();
    }

    @Override
    public Iterator iterator() {
        Iterator<Map.Entry<Object, Integer>> entries = counts.entrySet().iterator();
        // There is no remove here, so removing through this iterator throws
        // UnsupportedOperationException.
        return new Iterator() {
            Map.Entry<Object, Integer> current;
            int left;

            @Override
            public boolean hasNext() {
                return left > 0 || entries.hasNext();
            }

            @Override
            public Object next() {
                if (left == 0) {
                    current = entries.next();
                    // Stored counts are always 1 or more, so left is positive after this and each
                    // call gives one occurrence.
                    left = current.getValue();
                }
                left--;
                return current.getKey();
            }
        };
    }
}
