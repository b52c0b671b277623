package app.core;

/** Receives a picture loaded from a resource on the main thread; result is null when loading failed. */
public abstract class LoadResultReceiver {
    /**
     * Null after a failed load, so check it inside onLoaded.
     */
    public SvgRenderer result;

    public abstract void onLoaded();
}
