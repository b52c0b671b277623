package app.core;

/** What a load call gives back: cancel stops the callback from being told about the load. */
public class LoadStatus {
    public final Engine engine;
    public final ResourceCallbacks callback;
    public final EngineJob<?> job;

    public LoadStatus(Engine engine, ResourceCallbacks callback, EngineJob<?> job) {
        this.engine = engine;
        this.callback = callback;
        this.job = job;
    }

    public void cancel() {
        // Only the callback is removed, under the engine's lock. The job itself is not stopped
        // here.
        synchronized (engine) {
            job.removeCallback(callback);
        }
    }
}
