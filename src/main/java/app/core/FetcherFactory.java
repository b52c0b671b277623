package app.core;

/**
 * Makes, for data of one class, the supplier that hands that data out again from its start (a
 * stream is wrapped so that it can be reset).
 */
public interface FetcherFactory<T> {
    /**
     * getDataClass says which data this factory takes; createFetcher is then called with such
     * data.
     */
    StreamSupplier createFetcher(T data);

    Class<T> getDataClass();
}
