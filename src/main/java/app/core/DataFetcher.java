package app.core;

/** Loads one piece of data for a request and hands it to a callback. */
public interface DataFetcher<T> {
    void loadData(Priority priority, DataCallback<? super T> callback);

    /** Releases what loadData opened; called after the data is used or the load failed. */
    void cleanup();

    void cancel();

    /**
     * The class of the data that onSuccess receives.
     */
    Class<T> getDataClass();

    DataSource getDataSource();
}
