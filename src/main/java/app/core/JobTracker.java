package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps the jobs of each owner, in the order they were tracked. */
public class JobTracker {
    public final Map<JobOwner, List<Job>> jobs = new LinkedHashMap<>();
    /** The tag each job was tracked with, where it had one. */
    public final Map<Job, Object> tags = new LinkedHashMap<>();

    public void track(JobOwner owner, Job job, Object tag) {
        // An owner's list is created with its first job. A null owner is accepted, because
        // LinkedHashMap allows a null key.
        jobs.computeIfAbsent(owner, key -> new ArrayList<>()).add(job);
        // Untagged jobs get no entry, so tags.get gives null for them.
        if (tag != null) {
            tags.put(job, tag);
        }
    }

    /** The jobs tracked for the owner; empty when none were. */
    public List<Job> jobsOf(JobOwner owner) {
        List<Job> list = jobs.get(owner);
        // The fallback list is new and not kept in the map, so adding to it tracks nothing.
        return list != null ? list : new ArrayList<>();
    }
}
