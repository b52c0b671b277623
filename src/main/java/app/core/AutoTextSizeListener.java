/*
 * Sizes a label's text once, from its laid-out height, as a global-layout callback that removes
 * itself on its first call.
 */
package app.core;

import android.view.ViewTreeObserver;

public class AutoTextSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final HostActivity resources;
	public final LabelView view;

	public AutoTextSizeListener(HostActivity res, LabelView view) {
		resources = res;
		this.view = view;
	}

	@Override
	public void onGlobalLayout() {
		this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		int h = view.getHeight();
		if (h > 0) {
			// Half the height in pixels divided by scaledDensity gives the size in sp; e.g. a
			// height of 100 px at scaledDensity 2 yields 25.
			float hDpTextSize = 0.5f * h / resources.getResources().getDisplayMetrics().scaledDensity;
			view.setTextSize(2, hDpTextSize);
		}
	}
}
