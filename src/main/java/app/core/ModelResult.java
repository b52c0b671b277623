package app.core;

/** The load data of a model: the key its data is cached under and the fetcher that reads it. */
public class ModelResult<T> extends LoadData<T> {
    public ModelResult(Key sourceKey, DataFetcher<T> fetcher) {
        // Both values go unchanged to LoadData.
        super(sourceKey, fetcher);
    }
}
