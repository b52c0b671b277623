package app.core;

/** Told how a data load ended. */
public interface LoadCallback<T> {
    /**
     * Gets the loaded data; onError gets the failure instead.
     */
    void onSuccess(T data);

    void onError(Exception e);
}
