package app.core;

import android.view.ViewTreeObserver;

/** Moves a popup's bubble again whenever the bubble's measured size changes. */
public class LayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PopupDialog dialog;
    /**
     * Both start at 0, so the first pass with a non-zero size lays out the bubble, while a
     * zero-size pass does not.
     */
    public int lastWidth;
    public int lastHeight;

    public LayoutWatcher(PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGlobalLayout() {
        int width = dialog.arrow.getMeasuredWidth();
        int height = dialog.arrow.getMeasuredHeight();
        // Re-laying out an unchanged size would only trigger another layout pass.
        if (width == lastWidth && height == lastHeight) return;
        lastWidth = width;
        lastHeight = height;
        // Called only after the stored size has been updated, so a layout pass this call triggers
        // finds no change and stops.
        dialog.layoutArrow();
    }
}
