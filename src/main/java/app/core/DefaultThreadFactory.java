package app.core;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Makes background-priority threads; the name prefix is optional. */
public class DefaultThreadFactory implements ThreadFactory {
    public final String prefix;
    public int count;

    public DefaultThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            // Set inside the new thread, because Process.setThreadPriority with no thread id
            // changes the priority of the calling thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        });
        if (prefix != null) {
            // count only advances under the lock, so names stay distinct when threads are made at
            // the same time. With no prefix, the platform's default name is kept.
            synchronized (this) {
                thread.setName(prefix + "-thread-" + count++);
            }
        }
        return thread;
    }
}
