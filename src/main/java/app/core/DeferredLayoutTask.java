/*
 * Holds an AnnouncementManager, an activity, a layout and a dismissed flag so that a banner
 * removal can run later as a Runnable. When run, it first sets the manager's shownState to true,
 * then calls AnnouncementManager.removeBanner with the stored values and 0 for both numeric
 * arguments.
 */
package app.core;

import android.app.Activity;
import android.widget.RelativeLayout;

public final class DeferredLayoutTask implements Runnable {
      public final AnnouncementManager manager;
      public final Activity activity;
      public final RelativeLayout layout;
      public final boolean dismissed;
      
      public DeferredLayoutTask(AnnouncementManager manager, Activity activity, RelativeLayout layout, boolean dismissed) {
         this.manager = manager;
         this.activity = activity;
         this.layout = layout;
         this.dismissed = dismissed;
      }

      @Override
      public final void run() {
         AnnouncementManager manager = this.manager;
         Activity activity = this.activity;
         RelativeLayout layout = this.layout;
         boolean dismissed = this.dismissed;
         manager.shownState.set(true);
         AnnouncementManager.removeBanner(activity, 0, 0, layout, dismissed);
      }
   }
