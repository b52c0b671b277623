/*
 * On a click while enabled, attaches the container through ViewUtils.DEFAULT and sets the shared
 * TypeHolder flag to true; when disabled it does nothing, and the clicked view is never read.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

public final class ViewToggleListener implements View.OnClickListener {
    public final boolean enabled;
    public final ViewGroup container;

    @Override
    public final void onClick(View view) {
        boolean enabled = this.enabled;
        ViewGroup container = this.container;

        if (enabled) {
            ViewUtils.DEFAULT.attach(container);

            TypeHolder.DEFAULT.flag.set(true);
        }
    }

    public ViewToggleListener(boolean enabled, ViewGroup container) {
        this.enabled = enabled;
        this.container = container;
    }
}
