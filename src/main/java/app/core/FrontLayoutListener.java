/*
 * On every global layout pass, raises the frame and then the owner's log view, so the log view
 * ends up above the frame in its parent.
 */
package app.core;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class FrontLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LogOverlay owner;
    public final FrameLayout frame;

    @Override
    public void onGlobalLayout() {
        this.frame.bringToFront();
        this.owner.logView.bringToFront();
    }

    public FrontLayoutListener(LogOverlay logOverlay, FrameLayout frameLayout, LayoutSpec layoutSpec) {
        this.owner = logOverlay;
        this.frame = frameLayout;
    }
}
