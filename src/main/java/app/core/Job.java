package app.core;

/** A unit of work, the owner that started it and its result. */
public class Job {
    public final JobOwner owner;
    /**
     * Made with the job and final, so listeners may be attached before the work starts and stay
     * attached.
     */
    public final JobFuture result = new JobFuture();

    public Job(JobOwner owner) {
        this.owner = owner;
    }

    /** Null for a job that no owner started. */
    public JobOwner getOwner() {
        return owner;
    }
}
