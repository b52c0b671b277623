package app.core;

/** Told when a load job finishes, with the resource it made (null when it failed). */
public interface EngineJobListener {
    /**
     * Called from both onResourceReady and onLoadFailed, including for a cancelled job.
     */
    void onEngineJobComplete(EngineJob<?> job, Digestible key, ResourceWrapper<?> resource);
}
