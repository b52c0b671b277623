package app.core;

/**
 * Callback that receives each failed value together with its cause.
 */
public interface FailureListener<T>
{

    /**
     * Notify receiver of a failure.
     * 
     * @param cmd
     *            value the failure belongs to.
     * @param th
     *            cause of failure.
     */
    void onError(T cmd, Throwable th);

}
