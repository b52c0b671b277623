package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Closes an announcement: show type 1 dismisses the dialog, any other type removes the overlay
 * holding the clicked view from the container.
 */
public class ViewClickListener implements View.OnClickListener {
    public final AnnouncementManager manager;
    public final int showType;
    public final ViewGroup container;

    public ViewClickListener(AnnouncementManager manager, int showType, ViewGroup container) {
        this.manager = manager;
        this.showType = showType;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        if (showType == 1) {
            // If no dialog is held, there is nothing to dismiss.
            if (manager.dialog != null) {
                manager.dialog.dismiss();
            }
            return;
        }
        View child = view;
        // Climbs to the ancestor that is a direct child of container. If container is not an
        // ancestor, the topmost view is used.
        while (child.getParent() instanceof View && child.getParent() != container) {
            child = (View) child.getParent();
        }
        container.removeView(child);
    }
}
