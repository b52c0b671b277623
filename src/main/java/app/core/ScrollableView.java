package app.core;

import android.content.Context;
import android.widget.HorizontalScrollView;

/** A horizontal scroll view that keeps its last saved scroll state for a later restore. */
public class ScrollableView extends HorizontalScrollView {
    public ScrollSavedState savedState;
    public int scrollState;

    public ScrollableView(Context context) {
        super(context);
    }

    /**
     * Only stored; setting it does not scroll the view.
     */
    public void setScrollState(int state) {
        this.scrollState = state;
    }

    public void restoreState(ScrollSavedState state) {
        // A null state is ignored, and the scroll stays where it is.
        if (state != null) {
            // Only the horizontal position is restored; the vertical one stays at the current
            // scrollY.
            scrollTo(state.scrollPosition, getScrollY());
        }
    }
}
