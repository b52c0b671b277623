package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Work queued to run later, in the order added. */
public class TaskQueue {
    public final List tasks = Collections.synchronizedList(new ArrayList());
    // What each task was queued for, in the same order.
    public final List keys = Collections.synchronizedList(new ArrayList());

    public synchronized void enqueue(Runnable task, Object key) {
        tasks.add(task);
        keys.add(key);
    }

    /** Runs the queued tasks in order, tasks queued meanwhile included, and empties the queue. */
    public void run() {
        while (true) {
            Runnable task;
            synchronized (this) {
                if (tasks.isEmpty()) {
                    return;
                }
                task = (Runnable) tasks.remove(0);
                keys.remove(0);
            }
            task.run();
        }
    }
}
