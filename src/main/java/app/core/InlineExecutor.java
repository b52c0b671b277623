package app.core;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread.
 */
public final class InlineExecutor implements Executor {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final InlineExecutor SHARED = new InlineExecutor();

    private InlineExecutor() {
    }

    @Override
    public void execute(Runnable task) {
        // Nothing is queued. A task that throws throws into the caller, and nested execute calls
        // run re-entrantly.
        task.run();
    }
}
