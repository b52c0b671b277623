package app.core;

/** What every engine job is made with: its four executors and the listeners it reports to. */
public class ConnectionSettings {
    public final ExecutorPool diskCacheExecutor;
    public final ExecutorPool sourceExecutor;
    public final ExecutorPool sourceUnlimitedExecutor;
    public final ExecutorPool animationExecutor;
    public final EngineJobListener jobListener;
    public final ResourceReleaseListener releaseListener;

    public ConnectionSettings(ExecutorPool diskCacheExecutor, ExecutorPool sourceExecutor, ExecutorPool sourceUnlimitedExecutor,
                              ExecutorPool animationExecutor, EngineJobListener jobListener, ResourceReleaseListener releaseListener) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.releaseListener = releaseListener;
    }
}
