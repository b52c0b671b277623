/*
 * Listens to one child animator of an animation set and turns the child's events into set-level
 * events for the target. A start is forwarded only when the set's animator list is empty. An end
 * is forwarded once every node in the target's sorted order is marked visited. A canceled set
 * forwards neither event.
 */
package app.core;

import java.util.ArrayList;

public class GroupTransitionListener implements AnimatorListener {
    public final AnimationSet set;
    public AnimationSet target;

    @Override
    public void onTransitionStart(AnimatorBase animator) {
        AnimationSet set = this.set;
        if (!set.canceled) {
            if (set.animators.size() == 0) {
                ArrayList<AnimatorListener> listeners = this.set.listeners;
                if (listeners != null) {
                    int count = listeners.size();

                    for(int index = 0; index < count; ++index) {
                        this.set.listeners.get(index).onTransitionStart(this.target);
                    }
                }
            }
        }
    }

    @Override
    public void onTransitionPause(AnimatorBase animator) {
    }

    @Override
    public void onTransitionResume(AnimatorBase animator) {
    }

    @Override
    public void onTransitionEnd(AnimatorBase animator) {
        animator.removeListener(this);
        this.set.animators.remove(animator);
        ((GraphNode)this.target.nodeMap.get(animator)).visited = true;
        AnimationSet set = this.set;
        if (!set.canceled) {
            boolean allVisited = true;
            // A single unvisited node is enough to hold back the end event.
            ArrayList<GraphNode> nodes = this.target.sortedNodes;
            int count = nodes.size();

            for(int index = 0; index < count; ++index) {
                if (!nodes.get(index).visited) {
                    allVisited = false;
                    break;
                }
            }

            if (allVisited) {
                ArrayList<AnimatorListener> listeners = set.listeners;
                if (listeners != null) {
                    // Listeners are called on a copy, so one that removes itself during
                    // onTransitionEnd does not disturb this loop.
                    ArrayList snapshot = (ArrayList)listeners.clone();
                    int size = snapshot.size();

                    for(int index = 0; index < size; ++index) {
                        ((TransitionListener)snapshot.get(index)).onTransitionEnd(this.target);
                    }
                }

                // Cleared only after all end listeners have run.
                this.target.pending = false;
            }
        }

    }

    public GroupTransitionListener(AnimationSet set, AnimationSet target) {
        this.set = set;
        this.target = target;
    }
}
