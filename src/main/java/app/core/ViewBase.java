package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the custom views that the config screens build.
 */
public class ViewBase extends View {
    public ViewBase(Context context) {
        super(context);
    }

    /**
     * These mirror View's constructors, so the view can be built in code or inflated.
     */
    public ViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
