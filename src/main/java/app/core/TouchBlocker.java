package app.core;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch, so nothing below the view it is set on can be touched.
 */
public final class TouchBlocker implements View.OnTouchListener {
    public static final TouchBlocker INSTANCE = new TouchBlocker();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes every event, DOWN included, so the view gets the whole gesture.
        return true;
    }
}
