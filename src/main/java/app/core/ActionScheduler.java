package app.core;

/** Holds the actions put off until the map they belong to is complete. */
public class ActionScheduler {
    public DeferredActions deferred;

    /** Puts the task off under kind; the action's target is the binding the task fills once it runs. */
    public ScheduledAction schedule(Object kind, Object scope, Attributes2 owner, ActionTask task) {
        if (deferred == null) {
            deferred = new DeferredActions();
        }
        ScheduledAction action = new ScheduledAction();
        action.target = new Binding();
        action.task = task;
        action.scope = scope;
        action.owner = owner;
        ((java.util.List) deferred.waiting.computeIfAbsent(kind, key -> new java.util.ArrayList())).add(action);
        return action;
    }
}
