package app.core;

/** Binds a step of an action to the context it runs in; making one registers the step there. */
public class ActionBinder {
    public final ActionContext context;
    public final Step step;

    public ActionBinder(ActionContext context, Step step) {
        this.context = context;
        this.step = step;
    }
}
