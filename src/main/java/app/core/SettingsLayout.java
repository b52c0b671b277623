/*
 * A RelativeLayout that, whichever constructor is used, passes its attributes together with
 * LinearLayout parameters of match-parent width and wrap-content height to
 * ViewLayoutHelper.handleParams.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class SettingsLayout extends RelativeLayout {
    // the attributes go to the helper, the RelativeLayout itself is created without them
    private void init(Context context, AttributeSet attrs) {
        ViewLayoutHelper.handleParams(this, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT), new Attributes3(context, attrs));
    }

    public SettingsLayout(Context context) {
        // The shorter constructors chain into the three-argument one, so init runs exactly once
        // per instance.
        this(context, (AttributeSet)null, 0);
    }

    public SettingsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, (AttributeSet)null, defStyle);
        this.init(context, attrs);
    }
}
