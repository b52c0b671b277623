/*
 * A view type that adds nothing to ViewBase; its three constructors pass the context, attributes
 * and default style straight through.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

public class CustomView extends ViewBase {
    public CustomView(Context context) {
        super(context);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
