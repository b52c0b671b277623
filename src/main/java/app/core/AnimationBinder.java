/*
 * Transition helper that treats transitions as plain Objects. Subclasses supply every target,
 * merge and epicenter operation, and this class adds shared view work. getBoundsOnScreen turns a
 * view's local box into screen pixels. captureTransitionNames records and clears names by list
 * position. swapNames moves names from one list of views onto another through a name map, then
 * hands the original names to a restorer on the next pre-draw pass.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("UnknownNullness")
public abstract class AnimationBinder {
    public abstract void addAllTargets(Object transition, ArrayList<View> namedViews, ArrayList<View> views);
    public abstract void addTarget(Object transition, View view);
    public abstract void addTargets(Object transition, ArrayList<View> views);
    public abstract Object cloneTransition(Object transition);
    public abstract boolean isEmptyTransition(Object transition);
    public abstract Object mergeSequences(Object seq1, Object transition, Object seq2);
    public abstract Object mergeTransitions(Object togetherSet, Object fromRemainder, Object toRemainder);
    public abstract void removeTarget(Object transition, View view);
    public abstract void setEpicenter(Object transition, View view, ArrayList<View> excludedViews);
    public abstract void setNameOverrides(Object transition, View view);
    public abstract void setSelectedViews(Object transition, ArrayList<View> enteringViews, ArrayList<View> exitingViews);
    public abstract void mergeAllTransitions(Object transitionSet, Object fromTransition, ArrayList<View> fromTransitionViews, Object toTransition, ArrayList<View> toTransitionViews, Object togetherTransition, ArrayList<View> togetherViews);

    /**
     * Leaves epicenter untouched when the view is not attached. Otherwise the box
     * (0,0,width,height) goes through the view's matrix and is moved by its left and top. Each
     * View ancestor then has its scroll taken off, its matrix applied and its left and top added,
     * and the root's screen location is added last. Example: a 100x50 view at (10,20), root scroll
     * (0,5) and screen location (0,30), identity matrices. The box goes (10,20,110,70), then
     * (10,15,110,65), then (10,45,110,95).
     */
    public void getBoundsOnScreen(View view, Rect epicenter) {
        if (!ViewHelper.isAttached(view)) {
            return;
        }
        RectF bounds = new RectF();
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        Matrix matrix = view.getMatrix();
        matrix.mapRect(bounds);
        bounds.offset(view.getLeft(), view.getTop());
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View parentView = (View) parent;
            bounds.offset(-parentView.getScrollX(), -parentView.getScrollY());
            matrix = parentView.getMatrix();
            matrix.mapRect(bounds);
            bounds.offset(parentView.getLeft(), parentView.getTop());
            parent = parentView.getParent();
        }
        int[] location = new int[2];
        view.getRootView().getLocationOnScreen(location);
        bounds.offset(location[0], location[1]);
        epicenter.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right),
                Math.round(bounds.bottom));
    }

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public abstract Object copyTransition(Object transition);

    /**
     * Returns the names in the same order as views, nulls included, so index i of the result
     * belongs to views.get(i). Each view's own name is cleared as it is read.
     */
    public ArrayList<String> captureTransitionNames(ArrayList<View> views) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0, n = views.size(); i < n; i++) {
            View view = views.get(i);
            String name = ViewHelper.readTransitionName(view);
            names.add(name);
            ViewHelper.applyTransitionName(view, null);
        }
        return names;
    }

    /**
     * The count comes from enteringView, so sceneRoot and exitingViews must hold at least that
     * many entries. Say a view is named a and fromView maps a to b. The first exitingViews slot
     * equal to b picks which enteringView gets a: with exitingViews [x, b], enteringView.get(1) is
     * named a.
     */
    public void swapNames(
            View sharedElementTransition, ArrayList<View> sceneRoot, ArrayList<View> enteringView,
            ArrayList<String> exitingViews, Map<String, String> fromView
    ) {
        final int numSharedElements = enteringView.size();
        final ArrayList<String> inNames = new ArrayList<>();
        for (int i = 0; i < numSharedElements; i++) {
            View view = sceneRoot.get(i);
            String name = ViewHelper.readTransitionName(view);
            inNames.add(name);
            if (name != null) {
                ViewHelper.applyTransitionName(view, null);
                // fromView is read through IndexedArrayMap, so the map passed in must be of that
                // type.
                String inName = (String) ((IndexedArrayMap) fromView).getOrDefault(name, null);
                for (int j = 0; j < numSharedElements; j++) {
                    if (inName.equals(exitingViews.get(j))) {
                        ViewHelper.applyTransitionName(enteringView.get(j), name);
                        break;
                    }
                }
            }
        }

        // the rest runs from a pre-draw callback
        PreDrawCallback.add(sharedElementTransition, new TransitionNameRestorer(this, numSharedElements, enteringView, exitingViews, sceneRoot, inNames));
    }

    public abstract void replaceTargets(ViewGroup sceneRoot, Object transition);

    /**
     * The guard, transition and cancel signal are ignored, and completeTransition runs at once on
     * the calling thread.
     */
    public void runWithoutTransition(
            final TransitionOwner guard, final Object transition, final CancelSignal transitionGuard,
            final Runnable completeTransition) {
        completeTransition.run();
    }
}
