package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Card container drawn by a {@link CardBackground}: the shadow takes room around the content, so
 * the padding set on the view is the shadow bounds plus the content padding.
 */
public class ShadowCardView extends FrameLayout {
    public final Rect mContentPadding = new Rect();
    public final Rect mShadowBounds = new Rect();
    public boolean mPreventCornerOverlap = true;
    /**
     * Made during field initialization, with this, before the constructor body runs.
     */
    public final CardBackground background = new CardBackground(this);

    public ShadowCardView(Context context) {
        super(context);
    }

    public ShadowCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getPreventCornerOverlap() {
        return this.mPreventCornerOverlap;
    }

    /** Content padding goes into mContentPadding; the view padding then follows the shadow. */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // The caller's values are kept only as content padding; the view's real padding is not set
        // here.
        this.mContentPadding.set(left, top, right, bottom);
        Rect shadow = this.mShadowBounds;
        // The current shadow bounds go to the background. The real padding changes only through
        // setRealPadding.
        background.setShadowBounds(shadow.left, shadow.top, shadow.right, shadow.bottom);
    }

    public static void setBoundsWithPadding(ShadowCardView view, int left, int top, int right, int bottom) {
        // Sets the view's real padding directly and does not touch mContentPadding.
        view.setRealPadding(left, top, right, bottom);
    }

    private void setRealPadding(int left, int top, int right, int bottom) {
        // super.setPadding skips the override above, which would otherwise record these values as
        // content padding.
        super.setPadding(left, top, right, bottom);
    }
}
