/*
 * Listens to one animator for one stage of a latch group, where stage 0 reacts to the transition
 * start and stage 1 to its end. On that event the listener removes itself from the animator and
 * its entry from the shared group, and the removal that empties the group prepares the group's
 * action and adds it to the controller's ready list. When the controller is finished, these events
 * change nothing.
 */
package app.core;

public class PendingLatchListener implements AnimatorListener {
    public AnimatorController controller;
    public LatchGroup group;
    /**
     * Only 0 and 1 lead to detach; any other value never detaches.
     */
    public int stage;

    // Drops this listener's entry for the animator; once the group is empty its action is queued.
    public final void detach(AnimatorBase animatorBase) {
        if (this.controller.finished) {
            return;
        }
        LatchEntry latchListenerEntry = null;
        int size = this.group.entries.size();
        // Only the first entry matching both stage and animator is taken, and the listener leaves
        // the animator only when such an entry exists.
        for (int i = 0; i < size; i++) {
            LatchEntry entry = this.group.entries.get(i);
            if (entry.stage == this.stage && entry.binding.animator == animatorBase) {
                animatorBase.removeListener(this);
                latchListenerEntry = entry;
                break;
            }
        }
        this.group.entries.remove(latchListenerEntry);
        // Example: a group holding entries for two animators queues its action only after the
        // second of them fires its event.
        if (this.group.entries.size() == 0) {
            this.group.action.prepare();
            this.controller.readyActions.add(this.group.action);
        }
    }

    @Override
    public void onAnimationCancel(AnimatorBase animatorBase) {
    }

    @Override
    public void onTransitionStart(AnimatorBase animatorBase) {
        // Stage 0 listeners wait on the start, stage 1 listeners on the end; other events are
        // ignored.
        if (this.stage == 0) {
            detach(animatorBase);
        }
    }

    @Override
    public void onTransitionPause(AnimatorBase animatorBase) {
    }

    @Override
    public void onTransitionResume(AnimatorBase animatorBase) {
    }

    @Override
    public void onTransitionEnd(AnimatorBase animatorBase) {
        if (this.stage == 1) {
            detach(animatorBase);
        }
    }

    public PendingLatchListener(AnimatorController controller, LatchGroup group, int i) {
        this.controller = controller;
        this.group = group;
        this.stage = i;
    }
}
