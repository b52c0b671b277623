package app.core;

import java.util.ArrayList;
import java.util.List;

/** Work queued to run later, in the order added. */
public class TaskQueue {
    public final List tasks = new ArrayList();

    /**
     * key is not stored; tasks run in the order they were added whatever key they carry.
     */
    public synchronized void enqueue(Runnable task, Object key) {
        tasks.add(task);
    }

    /** Runs the queued tasks in order, tasks queued meanwhile included, and empties the queue. */
    public void run() {
        // The lock is held only to take a task, not while it runs, so a running task can enqueue
        // more and this same loop runs them.
        while (true) {
            Runnable task;
            synchronized (this) {
                if (tasks.isEmpty()) {
                    return;
                }
                // remove(0) takes the oldest task first.
                task = (Runnable) tasks.remove(0);
            }
            task.run();
        }
    }
}
