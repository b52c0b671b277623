package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the built captcha view and puts it on top of a window's root view.
 */
public class CaptchaViewBuilder {
    public final View view;

    public CaptchaViewBuilder(View view) {
        this.view = view;
    }

    public void attach(ViewGroup root) {
        // Adding a view that already has a parent throws, so an attached view is left where it is.
        if (view.getParent() == null) {
            root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
