package app.core;

/** Told when a call ends; the throwable is null when it did not fail. */
public interface CompletionCallback {
    /**
     * Called on success as well, with a null throwable, so check the throwable first.
     */
    void onError(Object result, Throwable throwable);
}
