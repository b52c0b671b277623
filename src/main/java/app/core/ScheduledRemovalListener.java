package app.core;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

/**
 * When the overall transition starts, takes the views that were only placeholders out of the
 * enter, exit and shared-element transitions; once it ends, stops listening.
 */
public class ScheduledRemovalListener implements Transition.TransitionListener {
    public final TransitionHelper helper;
    public final Object enterTransition;
    public final ArrayList<View> enteringViews;
    public final Object exitTransition;
    public final ArrayList<View> exitingViews;
    public final Object sharedElementTransition;
    public final ArrayList<View> sharedElementsIn;

    public ScheduledRemovalListener(TransitionHelper helper, Object enterTransition, ArrayList<View> enteringViews,
                                    Object exitTransition, ArrayList<View> exitingViews,
                                    Object sharedElementTransition, ArrayList<View> sharedElementsIn) {
        this.helper = helper;
        this.enterTransition = enterTransition;
        this.enteringViews = enteringViews;
        this.exitTransition = exitTransition;
        this.exitingViews = exitingViews;
        this.sharedElementTransition = sharedElementTransition;
        this.sharedElementsIn = sharedElementsIn;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        // Each of the three transitions may be null; only those present are handled, each
        // independently of the others.
        if (enterTransition != null) {
            helper.addAllTargets(enterTransition, enteringViews, null);
        }
        if (exitTransition != null) {
            helper.addAllTargets(exitTransition, exitingViews, null);
        }
        if (sharedElementTransition != null) {
            helper.addAllTargets(sharedElementTransition, sharedElementsIn, null);
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Removing the listener at the end keeps it from acting again if the same transition runs
        // later.
        transition.removeListener(this);
    }

    /**
     * Cancel, pause and resume do nothing here; only start and end are acted on.
     */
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
