/*
 * Card delegate that passes background and corner-overlap requests to its ShadowCardView and turns
 * shadow bounds into padded view bounds.
 */
package app.core;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CardBackground implements CardDelegate {
   public final ShadowCardView shadowHelper;
   public Drawable background;

   public CardBackground(ShadowCardView shadowHelper) {
      this.shadowHelper = shadowHelper;
   }

   public boolean getPreventCornerOverlap() {
      return this.shadowHelper.getPreventCornerOverlap();
   }

	/**
	 * Keeps the drawable in its own field as well as handing it to the view.
	 */
	public void setBackgroundDrawable(Drawable background) {
		this.background = background;
		this.shadowHelper.setBackgroundDrawable(background);

	}

	/**
	 * Stores the raw bounds on the view, then adds the view's content padding to each edge before
	 * applying them. Example: bounds (4,4,8,8) with padding (2,3,2,3) become (6,7,10,11).
	 */
	public void setShadowBounds(int left, int top, int right, int bottom) {
		ShadowCardView shadowHelper = this.shadowHelper;
		shadowHelper.mShadowBounds.set(left, top, right, bottom);
		shadowHelper = this.shadowHelper;

		Rect contentPadding = shadowHelper.mContentPadding;
		int contentPaddingLeft = contentPadding.left;
		int contentPaddingTop = contentPadding.top;
		int contentPaddingRight = contentPadding.right;
		int contentPaddingBottom = contentPadding.bottom;
		
		ShadowCardView.setBoundsWithPadding(shadowHelper, left + contentPaddingLeft, top + contentPaddingTop, right + contentPaddingRight, bottom + contentPaddingBottom);

	}
}
