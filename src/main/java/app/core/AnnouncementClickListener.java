/*
 * Click handler for an announcement banner: it keeps the banner's activity, id, position,
 * container and dismissible flag, and on a click passes them to AnnouncementHelper.handleAction
 * together with the manager's config and the "announcement_click" tag.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

public final class AnnouncementClickListener implements View.OnClickListener {
     public final boolean dismissible;
     public final AnnouncementManager announcement;
     public final RelativeLayout container;
     public final int bannerPosition;
     public final int bannerId;
     public final Activity activity;

     @Override
     public void onClick(View view) {
          // The config is read from the manager when the click happens, not at construction, so
          // the value the manager holds at click time is the one passed on.
          AnnouncementHelper.handleAction(activity, bannerId, bannerPosition, container, dismissible, announcement.config, "announcement_click");
     }

     public AnnouncementClickListener(AnnouncementManager announcement, Activity activity, int bannerId, int bannerPosition, RelativeLayout container, boolean dismissible) {
          this.announcement = announcement;
          this.activity = activity;
          this.bannerId = bannerId;
          this.bannerPosition = bannerPosition;
          this.container = container;
          this.dismissible = dismissible;
     }
}
