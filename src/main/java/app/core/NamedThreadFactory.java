package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each thread after the pool and its number, and hands anything a task throws to the
 * policy instead of letting the thread die with it.
 */
public class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String name;
    public final ThrowableHandler policy;
    public final boolean daemon;
    public final AtomicInteger threadNum = new AtomicInteger();

    public NamedThreadFactory(ThreadFactory delegate, String name, ThrowableHandler policy, boolean daemon) {
        this.delegate = delegate;
        this.name = name;
        this.policy = policy;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The task is wrapped so that a Throwable goes to the policy and the thread ends normally,
        // not through its uncaught exception handler.
        Thread thread = delegate.newThread(() -> {
            try {
                runnable.run();
            } catch (Throwable t) {
                policy.handle(t);
            }
        });
        // Numbers start at 0 and go up by one per thread: pool "io" gives "io-thread-0", then
        // "io-thread-1".
        thread.setName(name + "-thread-" + threadNum.getAndIncrement());
        thread.setDaemon(daemon);
        return thread;
    }
}
