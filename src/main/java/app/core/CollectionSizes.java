package app.core;

import java.util.Collection;

public final class CollectionSizes {
    /** The size of a Collection, or 10 for any other Iterable. */
    public static int sizeOrDefault(Iterable iterable) {
        // 10 is only a sizing guess for iterables whose length is unknown.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    public static int capacityFor(Iterable iterable) {
        return sizeOrDefault(iterable);
    }
}
