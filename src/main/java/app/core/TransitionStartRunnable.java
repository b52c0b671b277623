/*
 * Runs a step that removes targetView from a transition and records the views collected for it,
 * then hands the exiting views to an overlay transition. The first step is skipped when transition
 * is null, and the second when exitingViews is null. addedViews and exitingViews are changed in
 * place, so callers holding those lists see the results.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;

public class TransitionStartRunnable implements Runnable {
	public final Object transition;
	public final AnimationBinder transitionImpl;
	public final View targetView;
	public final FragmentHost enterSet;
	public final ArrayList sharedElements;
	public final ArrayList addedViews;
	public final ArrayList exitingViews;
	public final Object overlayTransition;
	public TransitionStartRunnable(
			Object transition,
			AnimationBinder transitionImpl,
			View targetView,
			FragmentHost enterSet,
			ArrayList sharedElements,
			ArrayList addedViews,
			ArrayList exitingViews,
			Object overlayTransition)  {
		this.transition         = transition;
		this.transitionImpl     = transitionImpl;
		this.targetView         = targetView;
		this.enterSet           = enterSet;
		this.sharedElements     = sharedElements;
		this.addedViews         = addedViews;
		this.exitingViews       = exitingViews;
		this.overlayTransition  = overlayTransition;
	}

    @Override
    public void run() {
		if (transition != null) {
			transitionImpl.removeTarget(transition, targetView);
			ArrayList<View> allAddedViews = TransitionHelper.collectViews(transitionImpl, transition, enterSet, sharedElements, targetView);
			// The views gathered by TransitionHelper.collectViews are appended to addedViews;
			// earlier entries stay.
			addedViews.addAll(allAddedViews);
		}
        if (exitingViews != null) {
            if (overlayTransition != null) {
                ArrayList<View> exiters = new ArrayList<>();
                exiters.add(targetView);
                transitionImpl.addAllTargets(overlayTransition, exitingViews, exiters);
            }
			// After the overlay has taken the old entries, the list is reset to hold only
			// targetView, even when overlayTransition is null.
			exitingViews.clear();
            exitingViews.add(targetView);
		}
    }

}
