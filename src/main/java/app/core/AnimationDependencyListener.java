package app.core;

/**
 * Starts a node of an AnimationSet once the animator it depends on gets to the point its rule
 * names: rule 0 waits for that animator's start, rule 1 for its end.
 */
public class AnimationDependencyListener implements AnimatorListener {
    public final AnimationSet set;
    public final GraphNode node;
    public final int rule;

    public AnimationDependencyListener(AnimationSet set, GraphNode node, int rule) {
        this.set = set;
        this.node = node;
        this.rule = rule;
    }

    @Override
    public void onTransitionStart(AnimatorBase animator) {
        if (rule == 0) {
            startIfReady(animator);
        }
    }

    @Override
    public void onTransitionEnd(AnimatorBase animator) {
        if (rule == 1) {
            startIfReady(animator);
        }
    }

    /**
     * Pausing or resuming a dependency neither meets nor drops it.
     */
    @Override
    public void onTransitionPause(AnimatorBase animator) {
    }

    @Override
    public void onTransitionResume(AnimatorBase animator) {
    }

    // Drops the dependency on this animator; the node starts when none is left.
    private void startIfReady(AnimatorBase dependency) {
        // A canceled set starts nothing more and leaves this listener registered.
        if (set.canceled) {
            return;
        }
        TypedIndex found = null;
        for (TypedIndex dep : node.outgoing) {
            // An entry matches only when it waits on this rule and on this very animator.
            if (dep.index == rule && dep.type.owner == dependency) {
                found = dep;
                // Unregistered at once, so this animator cannot meet the same dependency twice.
                dependency.removeListener(this);
                break;
            }
        }
        node.outgoing.remove(found);
        // With the last dependency met, the node's owner is told onEnd and added to the set's
        // animators.
        if (node.outgoing.isEmpty()) {
            node.owner.onEnd();
            set.animators.add(node.owner);
        }
    }
}
