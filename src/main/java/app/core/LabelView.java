package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text label of the host screens; its text size may be fitted to its height after layout. */
public class LabelView extends TextView {
    public LabelView(Context context) {
        super(context);
    }

    /**
     * This is the constructor that layout inflation calls, so labels declared in XML need it.
     */
    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
