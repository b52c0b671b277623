package app.core;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/** A view laid over the host activity's content; ViewHider takes it away with GONE. */
public class OverlayView extends FrameLayout {
    public OverlayView(Context context) {
        super(context);
    }

    /** Takes this overlay out of its parent when that parent is root or lies inside it. */
    public void removeFrom(ViewGroup root) {
        ViewParent parent = getParent();
        // The walk goes up the whole parent chain, so root need not be the direct parent.
        for (ViewParent p = parent; p != null; p = p.getParent()) {
            if (p == root) {
                ((ViewGroup) parent).removeView(this);
                return;
            }
        }
    }
}
