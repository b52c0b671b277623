package app.core;

import android.view.ViewGroup;

import java.util.List;

/** The container's controller that runs no effects of its own: each change is complete once applied. */
public class DefaultAnimatingContainer extends AnimatingContainer {
    public DefaultAnimatingContainer(ViewGroup container) {
        super(container);
    }

    @Override
    public void applyChanges(List<Operation> changes, boolean skipAnimations) {
        for (Operation operation : changes) {
            // Every operation is marked complete before any is removed from pending.
            operation.complete = true;
        }
        // pending is changed only while holding the items lock.
        synchronized (this.items) {
            this.pending.removeAll(changes);
        }
    }
}
