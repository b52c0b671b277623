package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Puts a created prompt view into a full-screen frame that can be laid over the decor view.
 */
public class ViewBuilder {
    public static final ViewBuilder INSTANCE = new ViewBuilder();

    /**
     * Wraps view in a frame filling its parent; a non-zero background is set on the frame, and a
     * blocking frame swallows touches so the screen below cannot be used while it shows.
     */
    public ViewGroup wrapView(View view, int background, boolean blocking) {
        FrameLayout frame = new FrameLayout(view.getContext());
        // Fills its parent so it covers the whole decor view when added there.
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Zero leaves the frame without a background of its own.
        if (background != 0) {
            frame.setBackgroundColor(background);
        }
        // A clickable frame consumes touches its child does not, so they never reach views below.
        frame.setClickable(blocking);
        frame.addView(view);
        return frame;
    }
}
