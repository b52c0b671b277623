package app.core;

import android.app.Activity;

/**
 * After the delay, shows the announcement on the current activity, or, where that one is going
 * away or behind the dialog already up, queues it for the host's next resumed activity.
 */
public class DelayedAcceptTask implements Runnable {
    public final AnnouncementManager manager;
    public final AnnouncementData data;
    public final int kind;

    public DelayedAcceptTask(AnnouncementManager manager, AnnouncementData data, int kind) {
        this.manager = manager;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Built before the check, so the same task either runs now or waits among the host's
        // pending tasks.
        DelayedAnnouncementTask task = new DelayedAnnouncementTask(manager, data, 0);
        Activity activity = ActivityTracker.currentActivity();
        // When the current activity is to be ignored, showing waits until the host hands its next
        // resumed activity to the pending task.
        if (manager.shouldIgnore(activity)) {
            manager.host.pendingTasks.add(task);
        } else {
            task.accept(activity);
        }
    }
}
