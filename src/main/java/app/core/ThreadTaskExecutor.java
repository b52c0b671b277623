package app.core;

import java.util.concurrent.Executor;

/**
 * Runs each task on a thread of its own.
 */
public class ThreadTaskExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        // No pooling and no limit: every task starts a new thread.
        new Thread(command).start();
    }
}
