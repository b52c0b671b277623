package app.core;

/** What every engine job is made with: its four executors and the listeners it reports to. */
public class ConnectionSettings {
    public final ExecutorPool diskCacheExecutor;
    public final ExecutorPool sourceExecutor;
    public final ExecutorPool sourceUnlimitedExecutor;
    public final ExecutorPool animationExecutor;
    public final EngineJobListener jobListener;
    public final ResourceReleaseListener releaseListener;
    /** Hands out engine jobs made with these executors and this listener. */
    public final JobPool objectPool = new JobPool(150);

    public ConnectionSettings(ExecutorPool diskCacheExecutor, ExecutorPool sourceExecutor, ExecutorPool sourceUnlimitedExecutor,
                              ExecutorPool animationExecutor, EngineJobListener jobListener, ResourceReleaseListener releaseListener) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.releaseListener = releaseListener;
    }

    /** A pool that makes a new job when none is free. */
    public final class JobPool extends Pool<EngineJob> {
        /**
         * An inner class, so each pool builds jobs from its own enclosing settings.
         */
        public JobPool(int maxPoolSize) {
            // The settings create this pool with a maxPoolSize of 150.
            super(maxPoolSize);
        }

        public EngineJob obtain() {
            EngineJob job = pull();
            // sourceUnlimitedExecutor is passed second and sourceExecutor last; swapping them
            // changes which executor the job gets. releaseListener is not passed.
            return job != null ? job : new EngineJob(diskCacheExecutor, sourceUnlimitedExecutor, animationExecutor, sourceExecutor, jobListener);
        }
    }
}
