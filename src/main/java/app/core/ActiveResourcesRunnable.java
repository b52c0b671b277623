package app.core;

import android.os.Process;

/** Runs the active-resources work at background priority. */
public class ActiveResourcesRunnable implements Runnable {
    public final ActiveResourcesThreadFactory factory;
    public final Runnable runnable;

    public ActiveResourcesRunnable(ActiveResourcesThreadFactory factory, Runnable runnable) {
        this.factory = factory;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
