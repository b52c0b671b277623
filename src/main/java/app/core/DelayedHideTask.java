package app.core;

import android.app.Activity;
import android.view.View;

/** Hides the squeezing banner once its show time has passed, restoring padding and status bar. */
public class DelayedHideTask implements Runnable {
    public final AnnouncementManager manager;
    public final Activity activity;
    public final int bannerHeight;
    public final int statusBarColor;
    public final View banner;
    public final boolean fullscreen;

    /**
     * bannerHeight and statusBarColor are captured when the task is made, so hiding restores the
     * padding and color from that time.
     */
    public DelayedHideTask(AnnouncementManager manager, Activity activity, int bannerHeight, int statusBarColor, View banner, boolean fullscreen) {
        this.manager = manager;
        this.activity = activity;
        this.bannerHeight = bannerHeight;
        this.statusBarColor = statusBarColor;
        this.banner = banner;
        this.fullscreen = fullscreen;
    }

    @Override
    public void run() {
        AnnouncementManager.hideBanner(activity, bannerHeight, statusBarColor, banner, fullscreen);
    }
}
