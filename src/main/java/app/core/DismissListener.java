package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Ignore button of the upgrade prompt: remembers the offered version as ignored, then closes the
 * prompt like a cancel (show type 1 dismisses the dialog, others remove the overlay).
 */
public class DismissListener implements View.OnClickListener {
    public final UpgradeDialogManager manager;
    public final int showType;
    public final ViewGroup container;

    public DismissListener(UpgradeDialogManager manager, int showType, ViewGroup container) {
        this.manager = manager;
        this.showType = showType;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        if (manager.prefs != null) {
            // Saved before the prompt closes, and only when prefs exist; without prefs the prompt
            // still closes.
            manager.prefs.edit().putInt("ignored", manager.upgradeVersion).apply();
        }
        if (showType == 1) {
            if (manager.dialog != null) {
                manager.dialog.dismiss();
            }
            // Show type 1 never touches the container.
            return;
        }
        View child = view;
        // Climbs to the ancestor that is a direct child of container, so the whole overlay is
        // removed, not just the button.
        while (child.getParent() instanceof View && child.getParent() != container) {
            child = (View) child.getParent();
        }
        container.removeView(child);
    }
}
