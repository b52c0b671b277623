/*
 * Immutable holder pairing a JobWorkItem with the WorkQueue stored as its owner.
 */
package app.core;

import android.app.job.JobWorkItem;

public final
class WorkItemHolder {
    public final WorkQueue owner;
    public final android.app.job.JobWorkItem workItem;

    public WorkItemHolder(WorkQueue owner, android.app.job.JobWorkItem workItem) {
        this.owner = owner;
        this.workItem = workItem;
    }
}
