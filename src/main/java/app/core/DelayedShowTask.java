package app.core;

import android.app.Activity;

/** Shows the announcement once the configured delay has passed. */
public class DelayedShowTask implements Runnable {
    public final AnnouncementManager manager;
    public final Activity activity;
    public final int kind;

    public DelayedShowTask(AnnouncementManager manager, Activity activity, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Shows on the activity captured when the task was made, not the one current when it runs.
        manager.showAnnouncement(activity);
    }
}
