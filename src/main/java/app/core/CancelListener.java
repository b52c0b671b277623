package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Cancel button of the upgrade prompt: closes the prompt (show type 1 dismisses the dialog,
 * others remove the overlay from the container) without remembering anything.
 */
public class CancelListener implements View.OnClickListener {
    public final UpgradeDialogManager manager;
    public final int showType;
    public final ViewGroup container;
    public View view;

    public CancelListener(UpgradeDialogManager manager, int showType, ViewGroup container) {
        this.manager = manager;
        this.showType = showType;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        // Kept for onCancel; if onCancel is called without a click, it is null and nothing is
        // removed.
        this.view = view;
        onCancel();
    }

    public void onCancel() {
        if (showType == 1) {
            if (manager.dialog != null) {
                manager.dialog.dismiss();
            }
            return;
        }
        // The overlay is the container's child that holds the clicked view.
        View child = view;
        // Climbs until the parent is the container; it also stops at a parent that is not a View.
        while (child != null && child.getParent() instanceof View && child.getParent() != container) {
            child = (View) child.getParent();
        }
        if (child != null) {
            container.removeView(child);
        }
    }
}
