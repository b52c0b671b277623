package app.core;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

/**
 * Hides the fragment view once its exit transition ends, and shows the exiting views again.
 */
public class ViewTargetsListener implements Transition.TransitionListener {
    public final TransitionHelper helper;
    public final View fragmentView;
    public final ArrayList<View> exitingViews;

    public ViewTargetsListener(TransitionHelper helper, View fragmentView, ArrayList<View> exitingViews) {
        this.helper = helper;
        this.fragmentView = fragmentView;
        this.exitingViews = exitingViews;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        // Re-added so that this listener runs after any the transition manager added meanwhile.
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Removed first so that a later run of the same transition does not repeat this.
        transition.removeListener(this);
        // GONE so the exited fragment view no longer takes layout space.
        fragmentView.setVisibility(View.GONE);
        // Exiting views come back only after the fragment view is hidden.
        for (int i = 0; i < exitingViews.size(); i++) {
            exitingViews.get(i).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
