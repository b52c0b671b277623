/*
 * Batches view-change operations for one ViewGroup and runs them when flushed. New operations
 * gather in items; flush cancels the previous pending run, keeping the operations that are not
 * complete, then moves items into pending, starts them and passes them to applyChanges. get caches
 * one instance per container in a view tag. Work on items happens under a lock on items. flush
 * does nothing while paused, and for a detached container it calls forceCompleteAll, which starts
 * and cancels every operation.
 */
package app.core;

import android.view.ViewGroup;

import com.mqxihe.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class AnimatingContainer {

    /**
     * Operations waiting for the next flush; guarded by its own monitor.
     */
    public final ArrayList<Operation> items = new ArrayList<>();

    /**
     * Operations that have been started and handed to applyChanges but are not yet complete.
     */
    public final ArrayList<Operation> pending = new ArrayList<>();

    /**
     * Passed to applyChanges as skipAnimations and reset after each flush that applies changes.
     */
    public boolean needsRefresh = false;

    public boolean paused = false;

    public final ViewGroup container;

    /**
     * Subclasses run the given started operations, skipping animations when asked.
     */
    public abstract void applyChanges(List<Operation> changes,
                                      boolean skipAnimations);

    public static AnimatingContainer get(ViewGroup container, ControllerFactory factory) {
        // the instance is cached on the container as a view tag
        Object tag = container.getTag(R.drawable.abc_ratingbar_material);
        if (tag instanceof AnimatingContainer) {
            return (AnimatingContainer) tag;
        }
        // The factory must be a DefaultControllerFactory: any other type fails the cast, and null
        // fails requireNonNull, but only when no instance is cached yet.
        Objects.requireNonNull((DefaultControllerFactory) factory);
        AnimatingContainer animatingView = new DefaultAnimatingContainer(container);
        container.setTag(R.drawable.abc_ratingbar_material, animatingView);
        return animatingView;
    }

    public AnimatingContainer(ViewGroup container) {
        this.container = container;
    }

    public void flush() {
        if (this.paused) {
            // ignore this until we are resumed
            return;
        }
        // Operations only run while the container is attached to a window
        if (!ViewUtils.isAttachedToWindow(this.container)) {
            // needsRefresh is cleared so that a later attached flush does not skip animations on
            // account of this one.
            forceCompleteAll();
            this.needsRefresh = false;
            return;
        }
        // Apply any changes
        synchronized (this.items) {
            // With no new items, the pending run and needsRefresh are left untouched.
            if (!this.items.isEmpty()) {
                // Iterates over a copy of pending, so the loop is unaffected if cancel alters the
                // list.
                ArrayList<Operation> runningOperations = new ArrayList<>(this.pending);
                this.pending.clear();
                for (Iterator<Operation> it =
                     runningOperations.iterator(); it.hasNext(); ) {
                    Operation operation = it.next();
                    if (Logging.isEnabled(2)) {
                        Objects.toString(operation);
                    }
                    operation.cancel();
                    // Operations that survive cancellation without completing stay in pending next
                    // to the new run.
                    if (!operation.complete) {
                        this.pending.add(operation);
                    }

                }

                // ADDING impacts are settled before the items are copied, so the copies carry
                // their final state.
                finishAdding();
                // items is cleared before the operations start, so anything queued while they run
                // waits for the next flush.
                List<Operation> currentOperations = new ArrayList<>(this.items);
                this.items.clear();
                this.pending.addAll(currentOperations);
                for (Operation operation : currentOperations) {
                    operation.start();
                }
                applyChanges(currentOperations, this.needsRefresh);
                this.needsRefresh = false;
            }
        }
    }

    /**
     * Callers hold the lock on items; each ADDING item is merged with the state derived from its
     * fragment view's visibility and given impact NONE.
     */
    public final void finishAdding() {
        // Operations still ADDING take the view's current visibility and lose their impact
        for (Operation operation : this.items) {
            if (operation.impact == Impact.ADDING) {
                // requireView throws if the fragment has no view, so ADDING items need an attached
                // view by this point.
                operation.mergeWith(ViewState.from(operation.fragment.requireView().getVisibility()), Impact.NONE);
            }
        }
    }

    /**
     * Settles and starts every queued item, then cancels all pending and queued operations, even
     * when the container is attached.
     */
    public void forceCompleteAll() {
        boolean inAttachedObservers = ViewUtils.isAttachedToWindow(this.container);
        synchronized (this.items) {
            finishAdding();
            for (Operation operation : this.items) {
                operation.start();
            }

            for (Operation operation : new ArrayList<>(this.pending)) {
                if (Logging.isEnabled(2)) {
                    if (!inAttachedObservers) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Container ");
                        sb.append(this.container);
                        sb.append(" is not attached to window. ");
                    }
                    Objects.toString(operation);
                }
                operation.cancel();
            }
            for (Operation operation : new ArrayList<>(this.items)) {
                if (Logging.isEnabled(2)) {
                    if (!inAttachedObservers) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Container ");
                        sb.append(this.container);
                        sb.append(" is not attached to window. ");
                    }
                    Objects.toString(operation);
                }
                operation.cancel();
            }
        }
    }

    /**
     * Completes ADDING items and clears paused, then scans items from last to first, stopping at
     * the first whose final state is VISIBLE while the state from ViewState.from(null) is not.
     */
    public void resetState() {
        synchronized (this.items) {
            finishAdding();
            this.paused = false;
            for (int i = this.items.size() - 1; i >= 0; i--) {
                Operation operation = this.items.get(i);
                Objects.requireNonNull(operation.fragment);
                ViewState currentState = ViewState.from(null);
                if (operation.finalState == ViewState.VISIBLE && currentState != ViewState.VISIBLE) {
                    Objects.requireNonNull(operation.fragment);
                    this.paused = false;
                    break;
                }
            }
        }
    }

    /**
     * Returns the first item in queue order whose fragment equals the given state and is not
     * canceled, or null; pending is not searched.
     */
    public final Operation findEntry(FragmentState fragmentState) {
        for (Operation entry : this.items) {
            if (entry.fragment.equals(fragmentState) && !entry.canceled) {
                return entry;
            }
        }
        return null;
    }

}
