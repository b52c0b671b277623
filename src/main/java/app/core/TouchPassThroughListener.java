/*
 * Lets touches pass through a popup dialog's view: onTouch never consumes an event and returns
 * false, after checking that the owning dialog is non-null and throwing NullPointerException
 * otherwise.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.Objects;

public final class TouchPassThroughListener implements View.OnTouchListener {
    public final PopupDialog owner;

    public TouchPassThroughListener(PopupDialog owner, WindowManager.LayoutParams windowAttrs, int style) {
        this.owner = owner;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Objects.requireNonNull(this.owner);
        return false;
    }
}
