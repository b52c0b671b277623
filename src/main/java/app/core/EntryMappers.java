package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Spliterator;
import java.util.function.Function;

/** Functions that turn one entry into the spliterator of what it stands for. */
public final class EntryMappers {
    /** An occurrence gives its element once per count. */
    public static final Function<Occurrence, Spliterator> ENTRY_MAPPER =
            occurrence -> Collections.nCopies(occurrence.count(), occurrence.element()).spliterator();

    /** A key with its value collection gives one (key, value) entry per value. */
    public static final Function<Map.Entry, Spliterator> TO_ENTRIES = entry -> {
        // The key is read once and shared by every entry made for its values.
        Object key = entry.getKey();
        // An empty value collection gives no entries, so its key does not appear in the result.
        return CollectionUtils.mapSpliterator(((Collection) entry.getValue()).spliterator(),
                value -> new AbstractMap.SimpleImmutableEntry(key, value));
    };
}
