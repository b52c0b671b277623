/*
 * Thread that sets its own Android thread priority to a fixed value inside run, then runs the
 * given Runnable.
 */
package app.core;

public class PriorityThread extends Thread {
    public PriorityThread(PriorityThreadFactory owner, Runnable runnable) {
        super(runnable);
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(9);
        super.run();
    }
}
