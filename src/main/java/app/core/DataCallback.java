package app.core;

/** Told the result of a data load. */
public interface DataCallback<T> {
    void onSuccess(T data);

    /**
     * Reports a failed load along with its exception.
     */
    void onError(Exception e);
}
