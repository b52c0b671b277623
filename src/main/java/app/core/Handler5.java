package app.core;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The clickable text view of the dialog layouts, under the name the screens use.
 */
public class Handler5 extends ClickableView {
    public Handler5(Context context) {
        super(context);
    }

    public Handler5(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Handler5(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
