/*
 * Implements AnimationBinder on top of android.transition objects, which arrive as Object and are
 * cast to Transition or TransitionSet. The methods combine transitions, copy view targets into
 * them, swap one target list for another, attach listeners and epicenter callbacks, and start a
 * delayed transition on a ViewGroup. The static helpers gather the visible views of a fragment's
 * tree and hand them to a transition as targets. Work on a TransitionSet recurses into its
 * children, and a child that targets by id, name or type keeps its view targets.
 */
package app.core;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TransitionHelper extends AnimationBinder {
    /**
     * True for any Transition, a set included, and false for null or any other object.
     */
    @Override
    public boolean isEmptyTransition(Object obj) {
        return obj instanceof Transition;
    }

    /**
     * Wraps the transition in a new TransitionSet instead of cloning it, so the set holds that
     * same instance; null stays null.
     */
    @Override
    public Object copyTransition(Object obj) {
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) obj);
        return transitionSet;
    }

    @Override
    public Object cloneTransition(Object obj) {
        if (obj != null) {
            return ((Transition) obj).clone();
        }
        return null;
    }

    /**
     * A leaf gets every listed view only when it has no id, name, type or view targets yet; a set
     * passes the list to each child, and null is ignored.
     */
    @Override
    public void addTargets(Object obj, ArrayList<View> arrayList) {
        Transition transition = (Transition) obj;
        if (transition == null) {
            return;
        }
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            for (int i = 0; i < transitionCount; i++) {
                addTargets(transitionSet.getTransitionAt(i), arrayList);
            }
        } else if (!hasEmptyTargets(transition) && isNullOrEmpty(transition.getTargets())) {
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                transition.addTarget(arrayList.get(i2));
            }
        }
    }

    /**
     * Removes view from the transition's view targets; a null transition is left alone.
     */
    @Override
    public void setNameOverrides(Object obj, View view) {
        if (obj != null) {
            ((Transition) obj).removeTarget(view);
        }
    }

    @Override
    public void addTarget(Object obj, View view) {
        if (obj != null) {
            ((Transition) obj).addTarget(view);
        }
    }

    /**
     * Only registers a ViewTargetsListener built with this helper, view and the list.
     */
    @Override
    public void setEpicenter(Object obj, View view, ArrayList<View> arrayList) {
        ((Transition) obj).addListener(new ViewTargetsListener(this, view, arrayList));
    }

    /**
     * On each leaf whose view targets are exactly the first list's views, order aside, the second
     * list's views are added, then the first list's are removed from the end. Example: targets [a,
     * b], first [b, a], second [c] ends as [c].
     */
    @Override
    public void addAllTargets(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        Transition transition = (Transition) obj;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            for (int i = 0; i < transitionCount; i++) {
                addAllTargets(transitionSet.getTransitionAt(i), arrayList, arrayList2);
            }
        } else if (!hasEmptyTargets(transition)) {
            List<View> targets = transition.getTargets();
            if (targets != null && targets.size() == arrayList.size() && targets.containsAll(arrayList)) {
                int i2 = 0;
                // A null second list counts as empty, so matching targets are only removed.
                int size = arrayList2 == null ? 0 : arrayList2.size();
                while (i2 < size) {
                    transition.addTarget(arrayList2.get(i2));
                    i2++;
                }
                for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                    transition.removeTarget(arrayList.get(size2));
                }
            }
        }
    }

    /**
     * Only registers a ScheduledRemovalListener carrying the other transitions and their view
     * lists.
     */
    @Override
    public void mergeAllTransitions(Object obj, Object obj2, ArrayList<View> arrayList, Object obj3, ArrayList<View> arrayList2, Object obj4, ArrayList<View> arrayList3) {
        ((Transition) obj).addListener(new ScheduledRemovalListener(this, obj2, arrayList, obj3, arrayList2, obj4, arrayList3));
    }

    /**
     * When the first two are both non-null they become a sequential TransitionSet, second after
     * first; if only one is non-null it is used alone. A non-null third transition is then grouped
     * with that result in an outer set; with all three null the result is null.
     */
    @Override
    public Object mergeTransitions(Object obj, Object obj2, Object obj3) {
        Transition transition;
        Transition transition2 = (Transition) obj;
        Transition transition3 = (Transition) obj2;
        Transition transition4 = (Transition) obj3;
        if (transition2 == null || transition3 == null) {
            if (transition2 != null) {
                transition = transition2;
            } else {
                transition = transition3;
            }
        } else {
            transition = new TransitionSet().addTransition(transition2).addTransition(transition3).setOrdering(1);
        }
        if (transition4 != null) {
            TransitionSet transitionSet = new TransitionSet();
            if (transition != null) {
                transitionSet.addTransition(transition);
            }
            transitionSet.addTransition(transition4);
            return transitionSet;
        }
        return transition;
    }

    /**
     * Takes the view's on-screen bounds now and installs an epicenter callback built on that fixed
     * rect; a null view leaves the transition unchanged.
     */
    @Override
    public void removeTarget(Object obj, View view) {
        if (view != null) {
            Transition transition = (Transition) obj;
            Rect rect = new Rect();
            getBoundsOnScreen(view, rect);
            transition.setEpicenterCallback(new RectEpicenterCallback(this, rect));
        }
    }

    /**
     * Hands the transition to TransitionManager.beginDelayedTransition, which animates the next
     * layout changes under viewGroup.
     */
    @Override
    public void replaceTargets(ViewGroup viewGroup, Object obj) {
        TransitionManager.beginDelayedTransition(viewGroup, (Transition) obj);
    }

    /**
     * Only attaches an EndActionListener built with runnable.
     */
    @Override
    public void runWithoutTransition(TransitionOwner owner, Object obj, CancelSignal signal, Runnable runnable) {
        ((Transition) obj).addListener(new EndActionListener(this, runnable));
    }

    /**
     * Null arguments are skipped, so the result is always a new TransitionSet, possibly empty.
     */
    @Override
    public Object mergeSequences(Object obj, Object obj2, Object obj3) {
        TransitionSet transitionSet = new TransitionSet();
        if (obj != null) {
            transitionSet.addTransition((Transition) obj);
        }
        if (obj2 != null) {
            transitionSet.addTransition((Transition) obj2);
        }
        if (obj3 != null) {
            transitionSet.addTransition((Transition) obj3);
        }
        return transitionSet;
    }

    /**
     * The set's own view targets become exactly the second list; then each leaf still targeting
     * the first list is switched to the second.
     */
    @Override
    public void setSelectedViews(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet != null) {
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(arrayList2);
            addAllTargets(transitionSet, arrayList, arrayList2);
        }
    }

    /**
     * True when the transition targets by id, name or type; addTargets and addAllTargets then
     * leave its view targets alone.
     */
    public static boolean hasEmptyTargets(Transition transition) {
        return !isNullOrEmpty(transition.getTargetIds()) || !isNullOrEmpty(transition.getTargetNames()) || !isNullOrEmpty(transition.getTargetTypes());
    }
    /**
     * The views of the fragment's view tree that take part in transition, shared elements left
     * out. When there are any, the placeholder view is added too and all of them become targets
     * of transition. Null for a null transition.
     */
    public static ArrayList<View> collectViews(AnimationBinder binder, Object transition, FragmentHost fragment, ArrayList sharedElements, View placeholder) {
        if (transition == null) {
            return null;
        }
        ArrayList<View> views = new ArrayList<>();
        View root = fragment.getView();
        if (root != null) {
            captureTransitioningViews(views, root);
        }
        if (sharedElements != null) {
            views.removeAll(sharedElements);
        }
        if (!views.isEmpty()) {
            views.add(placeholder);
            binder.addTargets(transition, views);
        }
        return views;
    }

    /** Adds the visible views under view; a transition group is taken whole. */
    public static void captureTransitioningViews(ArrayList<View> views, View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (group.isTransitionGroup()) {
                views.add(group);
            } else {
                for (int i = 0; i < group.getChildCount(); i++) {
                    captureTransitioningViews(views, group.getChildAt(i));
                }
            }
        } else {
            views.add(view);
        }
    }
}
