/*
 * Shrinks a view's layout height linearly from startHeight to zero as the animation runs, then
 * hides the view with GONE on the final frame.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CollapseAnimation extends Animation {
    public final View view;
    public final int startHeight;

    public CollapseAnimation(Host host, View view, int startHeight) {
        this.view = view;
        this.startHeight = startHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // The last frame hides the view instead of setting a zero height.
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // With startHeight 200 at interpolatedTime 0.25, the height becomes (int) (200 - 50) =
            // 150.
            layoutParams.height = (int) (startHeight - interpolatedTime * startHeight);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return super.willChangeBounds();
    }
}
