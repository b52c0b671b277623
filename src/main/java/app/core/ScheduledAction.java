package app.core;

/** An action the scheduler has put off; target is what the action fills in once it runs. */
public class ScheduledAction {
    public Object target;
}
