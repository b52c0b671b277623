package app.core;

import android.app.Activity;
import android.view.View;

/** Takes the banner down once its show time has passed. */
public class DelayedDismissTask implements Runnable {
    public final AnnouncementManager manager;
    public final Activity activity;
    public final View banner;
    public final boolean fullscreen;

    public DelayedDismissTask(AnnouncementManager manager, Activity activity, View banner, boolean fullscreen) {
        this.manager = manager;
        this.activity = activity;
        this.banner = banner;
        this.fullscreen = fullscreen;
    }

    @Override
    public void run() {
        // Passes 0 for height and status bar color, unlike DelayedHideTask, which passes the
        // values to restore.
        AnnouncementManager.hideBanner(activity, 0, 0, banner, fullscreen);
    }
}
