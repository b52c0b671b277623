package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout of the dialog layouts; a spinner keeps these children as its item nodes.
 */
public class IndexedLinearLayout extends LinearLayout {
    public IndexedLinearLayout(Context context) {
        this(context, null);
    }

    public IndexedLinearLayout(Context context, AttributeSet attrs) {
        // Passes null rather than attrs to the superclass; attrs are applied through handleParams
        // instead.
        super(context, null);
        // The default params are full width and content height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ViewLayoutHelper.handleParams(this, lp, new Attributes3(context, attrs));
    }
}
