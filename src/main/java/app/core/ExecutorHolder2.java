/*
 * Static executors built once at class load: one serial and one thread-based.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorHolder2 {
    public static final Executor serialExecutor = new SerialTaskExecutor();
    public static final Executor threadExecutor = new ThreadTaskExecutor();
}
