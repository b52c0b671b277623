package app.core;

import android.app.Activity;
import android.view.View;

/**
 * Click on an announcement button whose tag is a URL: kind 0 opens that URL.
 */
public class ClickListener implements View.OnClickListener {
    public final AnnouncementManager manager;
    public final Activity activity;
    public final ClickableView button;
    public final int kind;

    public ClickListener(AnnouncementManager manager, Activity activity, ClickableView button, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind takes the default branch, so any kind, not only 0, opens the URL.
        switch (kind) {
            default:
                AnnouncementManager.onUrlButtonClick(manager, activity, button, view);
        }
    }
}
