package app.core;

import android.app.Activity;

import java.util.function.Consumer;

/** Pending task of the host: shows the carried announcement on the next activity it is given. */
public class DelayedAnnouncementTask implements Consumer {
    public final AnnouncementManager manager;
    public final AnnouncementData data;
    public final int kind;

    public DelayedAnnouncementTask(AnnouncementManager manager, AnnouncementData data, int kind) {
        this.manager = manager;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void accept(Object activity) {
        // Set on the manager first, because showAnnouncement is given only the activity and shows
        // the manager's announcement.
        manager.announcement = data;
        // The cast throws if the host passes anything but an Activity.
        manager.showAnnouncement((Activity) activity);
    }
}
