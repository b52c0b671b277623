package app.core;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

/** A tap on a banner shown over the content: handled like the squeezing banner's tap. */
public final class BannerClickListener implements View.OnClickListener {
    public final AnnouncementManager manager;
    public final Activity activity;
    public final RelativeLayout banner;
    public final boolean fullscreen;

    public BannerClickListener(AnnouncementManager manager, Activity activity, RelativeLayout banner, boolean fullscreen) {
        this.manager = manager;
        this.activity = activity;
        this.banner = banner;
        this.fullscreen = fullscreen;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is ignored; the banner and flags taken at construction are passed
        // instead.
        AnnouncementHelper.handleAction(activity, 0, 0, banner, fullscreen, manager.config, "announcement_click");
    }
}
