package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout parameters that carry gravity, weight, a span index and an autoPosition flag. Built in
 * code, they fill the parent in both dimensions; built from XML, they read gravity from the styled
 * attributes.
 */
public class GravityLayoutParams extends ViewGroup.LayoutParams {

    public boolean autoPosition;
    public float  weight = 0.0F;
    public int    gravity;
    public int    spanIndex;

    public GravityLayoutParams() {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, used here for both width and height.
        super(-1, -1);
    }

    public GravityLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, LayoutStyleables.GRAVITY_LAYOUT);
        // 48 is Gravity.TOP
        this.gravity = array.getInteger(0, 48);
        // Returns the TypedArray to the framework, so it must not be read after this call.
        array.recycle();
    }
}
