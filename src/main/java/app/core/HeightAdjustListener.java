/*
 * A one-shot layout listener that, after the first global layout, sets the target's height to its
 * measured height minus a fixed bottom padding.
 */
package app.core;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class HeightAdjustListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final int bottomPadding;
   public final ViewGroup target;

   public HeightAdjustListener(AnnouncementManager manager, ViewGroup target, int bottomPadding) {
      this.target = target;
      this.bottomPadding = bottomPadding;
   }

   @Override
   public void onGlobalLayout() {
      // Unregistering first keeps this from running again when setLayoutParams triggers another
      // layout pass.
      this.target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      ViewGroup.LayoutParams layoutParams = this.target.getLayoutParams();
      // A measured height of 800 with padding 48 gives a height of 752.
      layoutParams.height = this.target.getMeasuredHeight() - this.bottomPadding;
      this.target.setLayoutParams(layoutParams);
   }
}
