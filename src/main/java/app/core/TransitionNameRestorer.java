package app.core;

import android.view.View;

import java.util.ArrayList;

/**
 * Runs before the next draw, once the transition has captured its shared elements: gives the
 * entering and the exiting views back the transition names they had before the swap.
 */
public class TransitionNameRestorer implements Runnable {
    public final AnimationBinder binder;
    public final int count;
    public final ArrayList<View> enteringViews;
    public final ArrayList<String> enteringNames;
    public final ArrayList<View> exitingViews;
    public final ArrayList<String> exitingNames;

    public TransitionNameRestorer(AnimationBinder binder, int count, ArrayList<View> enteringViews, ArrayList<String> enteringNames,
                                  ArrayList<View> exitingViews, ArrayList<String> exitingNames) {
        this.binder = binder;
        this.count = count;
        this.enteringViews = enteringViews;
        this.enteringNames = enteringNames;
        this.exitingViews = exitingViews;
        this.exitingNames = exitingNames;
    }

    @Override
    public void run() {
        // count bounds all four lists, so each must hold at least count items, or get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < count; i++) {
            // The entering and exiting views at one index are restored together, as a pair.
            ViewHelper.applyTransitionName(enteringViews.get(i), enteringNames.get(i));
            ViewHelper.applyTransitionName(exitingViews.get(i), exitingNames.get(i));
        }
    }
}
