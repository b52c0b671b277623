package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.TreeSet;
import java.util.function.Consumer;
import java.util.function.Function;

public class CollectionUtils {
    public static final CollectionUtils INSTANCE = new CollectionUtils();

    public static CollectionUtils getInstance() {
        return INSTANCE;
    }

    public static Set newSet() {
        // LinkedHashSet keeps insertion order.
        return new LinkedHashSet();
    }

    public static Set newSortedSet() {
        // Natural ordering requires mutually Comparable elements, or add throws
        // ClassCastException.
        return new TreeSet();
    }

    public static Set newIdentitySet() {
        // Membership uses == rather than equals, so equal but distinct objects are both kept.
        return Collections.newSetFromMap(new IdentityHashMap());
    }

    public static HashMap newHashMapWithExpectedSize(int size) {
        // Sized so that size entries fit under the 0.75 load factor without a resize. For example,
        // 12 gives 17 and 2 gives 3. A size below -1 gives a negative capacity, which HashMap
        // rejects.
        return new HashMap(size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f));
    }

    /** Spreads the high bits of a hash into the low ones (as HashMap does). */
    public static int spread(int h) {
        // For example, 0x12340000 becomes 0x12341234.
        return h ^ (h >>> 16);
    }

    /** Murmur3-style finaliser for open-addressing tables. */
    public static int mix(int x) {
        // The int multiplication wraps on overflow, and that wrapping is what spreads the bits.
        int h = x * 0x9E3779B9;
        return h ^ (h >>> 16);
    }

    public static int saturatedCast(long value) {
        // Values outside the int range clamp to the nearest bound. For example, 3000000000L gives
        // Integer.MAX_VALUE.
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }

    /** Adds the varint size of value to total. */
    public static int sumIntSizes(int value, int total) {
        // A negative int is sign-extended to 64 bits as a varint, so it always takes 10 bytes.
        return total + (value >= 0 ? CodedStream.computeUInt32SizeNoTag(value) : 10);
    }

    /** map.get(key), or null when the map rejects the key's type or a null key. */
    public static Object safeGet(Map map, Object key) {
        try {
            return map.get(key);
        } catch (ClassCastException | NullPointerException e) {
            return null;
        }
    }

    /** The elements of from, each passed through function. */
    public static Spliterator mapSpliterator(Spliterator from, Function function) {
        // Mapped values may repeat, be null or lose their sort order, so those promises are
        // dropped. SIZED and ORDERED are kept.
        int kept = from.characteristics() & ~(Spliterator.DISTINCT | Spliterator.NONNULL | Spliterator.SORTED);
        return new Spliterators.AbstractSpliterator(from.estimateSize(), kept) {
            @Override
            public boolean tryAdvance(Consumer action) {
                return from.tryAdvance(element -> action.accept(function.apply(element)));
            }
        };
    }

    /** The elements of the spliterators that function makes of each element of from, in turn. */
    public static Spliterator mapSpliterator(Spliterator from, Function function, int characteristics, long size) {
        // size and characteristics are used as given. They must hold for the flattened elements,
        // not for the elements of from.
        return new Spliterators.AbstractSpliterator(size, characteristics) {
            Spliterator current;

            @Override
            public boolean tryAdvance(Consumer action) {
                while (true) {
                    // Drains the current inner spliterator before pulling the next element from
                    // the outer one.
                    if (current != null && current.tryAdvance(action)) {
                        return true;
                    }
                    current = null;
                    // A null from function counts as an empty inner spliterator and is skipped.
                    if (!from.tryAdvance(element -> current = (Spliterator) function.apply(element))) {
                        return false;
                    }
                }
            }
        };
    }

    /**
     * The constructor call that initializes the object of a new-instance: the one call of an
     * initializer (named as factory names it) that has the object as its receiver; null when
     * there is none or more than one.
     */
    public static Expr findDefinition(Attributes2 factory, StepRef object) {
        Expr found = null;
        for (Expr user : object.users) {
            // Only a call whose first input (the receiver) is the object counts. Passing the
            // object as another argument does not.
            if (user instanceof InvokeMethodExpr && ((InvokeMethodExpr) user).method != null
                    && java.util.Objects.equals(((InvokeMethodExpr) user).method.name, factory.initName)
                    && !user.inputs.isEmpty() && user.inputs.get(0) == object) {
                // A second matching call makes the answer ambiguous, so null is returned instead
                // of either call.
                if (found != null) {
                    return null;
                }
                found = user;
            }
        }
        return found;
    }
}
