package app.core;

import android.os.Handler;

/**
 * The thread a worker runs on and the handler that posts to it.
 */
public class WorkerHost {
    public final Thread workerThread;
    public final Handler handler;

    /**
     * Both are stored as given; nothing here checks that handler posts to workerThread.
     */
    public WorkerHost(Thread workerThread, Handler handler) {
        this.workerThread = workerThread;
        this.handler = handler;
    }
}
