/*
 * One-shot global layout listener that unregisters itself on the first layout pass and then sets
 * the target's layout height to its measured height minus offset.
 */
package app.core;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class HeightAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ViewGroup target;
    public final int offset;

    public HeightAdjuster(LayoutHost owner, ViewGroup target, int offset) {
        this.target = target;
        this.offset = offset;
    }

    @Override
    public void onGlobalLayout() {
        this.target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams params = this.target.getLayoutParams();
        // For example, a measured height of 800 with an offset of 120 gives 680.
        params.height = this.target.getMeasuredHeight() - offset;
        this.target.setLayoutParams(params);
    }


}
