package app.core;

import java.util.List;

/** The load data of a model under the name some loaders build it. */
public class LoadResult<T> extends LoadData<T> {
    /**
     * Adds nothing to LoadData: both constructors pass straight through, and alternates default to
     * empty.
     */
    public LoadResult(Key sourceKey, DataFetcher<T> fetcher) {
        super(sourceKey, fetcher);
    }

    public LoadResult(Key sourceKey, List<Key> alternateKeys, DataFetcher<T> fetcher) {
        super(sourceKey, alternateKeys, fetcher);
    }
}
