package app.core;

import java.util.Collections;
import java.util.List;

/** What a model loader gives for one model: the key of its data and the fetcher that reads it. */
public class LoadData<T> extends LoadRequest {
    public final Key sourceKey;
    public final List<Key> alternateKeys;
    public final DataFetcher<T> fetcher;

    /**
     * With no alternate keys, the list is the shared immutable empty list, so adding to it throws.
     */
    public LoadData(Key sourceKey, DataFetcher<T> fetcher) {
        this(sourceKey, Collections.emptyList(), fetcher);
    }

    public LoadData(Key sourceKey, List<Key> alternateKeys, DataFetcher<T> fetcher) {
        this.sourceKey = sourceKey;
        // Kept as given, not copied.
        this.alternateKeys = alternateKeys;
        this.fetcher = fetcher;
    }
}
