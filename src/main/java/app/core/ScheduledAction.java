package app.core;

/** An action the scheduler has put off; target is what the action fills in once it runs. */
public class ScheduledAction {
    /**
     * Null until the action runs and fills it in.
     */
    public Object target;
    /** The task that runs the action, the scope it runs in and the owner it was scheduled for. */
    public ActionTask task;
    public Object scope;
    public Attributes2 owner;
}
