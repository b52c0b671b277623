/*
 * Passes each focus change to ConfigReader.updateFocus, using the view stored at construction
 * rather than the view reported.
 */
package app.core;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {
    public final View target;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ConfigReader.updateFocus(this.target, hasFocus);
    }

    public FocusListener(View target) {
        this.target = target;
    }
}
