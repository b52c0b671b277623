package app.core;

/** A task run in priority order, known by name. */
public abstract class PriorityTask {
    /**
     * Priority and name are fixed at construction; the lifecycle states come from the subclass.
     */
    public final int priority;
    public final String name;

    public PriorityTask(int priority, String name) {
        this.priority = priority;
        this.name = name;
    }

    public abstract MethodDescriptor getOptions();

    public abstract boolean isCancelled();

    public abstract boolean isExpired();

    public abstract boolean isFinished();

    public abstract boolean isReady();

    public abstract boolean isRunning();

    public abstract void configure(OutputSink sink);
}
