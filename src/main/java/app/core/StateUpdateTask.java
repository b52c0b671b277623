/*
 * Runnable that applies a queued task's state to its target only while the task is still in the
 * queue. It removes the task first, so the same queued entry is applied once.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public class StateUpdateTask implements Runnable {
    public final StateOwner owner;
    public final List queue;
    public final StateTask task;

    public StateUpdateTask(StateOwner owner, List list, StateTask task) {
        this.owner = owner;
        this.queue = list;
        this.task = task;
    }

    @Override
    public void run() {
        if (this.queue.contains(this.task)) {
            this.queue.remove(this.task);
            StateOwner stateOwner = this.owner;
            StateTask stateTask = this.task;
            Objects.requireNonNull(stateOwner);
            // A null owner or null state throws NullPointerException after the task has already
            // left the queue.
            Objects.requireNonNull(stateTask.state);
            stateTask.target.applyState(stateTask.state);
        }
    }
}
