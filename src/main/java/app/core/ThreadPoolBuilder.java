/*
 * Collects thread pool settings in public fields; build then creates a ThreadPoolExecutor that
 * uses a priority queue and wraps it in a PriorityExecutor. threadName and both pool sizes must be
 * set before build is called.
 */
package app.core;

import android.text.TextUtils;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 用于创造线程池
 */
public final class ThreadPoolBuilder
{
    public final boolean daemon;

    public int corePoolSize;

    public int maxPoolSize;

    public String threadName;

    public ThreadFactory threadFactory = new DefaultThreadFactory(null);

    public ThreadPoolBuilder(boolean daemon)
    {
        super();
        this.daemon = daemon;
    }

    public PriorityExecutor build()
    {
        // TextUtils.isEmpty is true for both null and an empty string, so either case fails with
        // IllegalArgumentException.
        if (TextUtils.isEmpty(this.threadName))
        {
            throw new IllegalArgumentException(TextBuilders.newBuilderWithString("Name must be non-null and non-empty, but given: ").append(this.threadName).toString());
        }

        // The keep-alive of 0 ms ends idle threads above the core size at once. The priority queue
        // is unbounded, so it never fills and no threads beyond the core size are started. Without
        // a comparator, queued tasks must be Comparable for the queue to order them.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(this.corePoolSize, this.maxPoolSize, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), new NamedThreadFactory(this.threadFactory, this.threadName, ThreadPolicy.DEFAULT, this.daemon));
        return new PriorityExecutor(executor);
    }
}
