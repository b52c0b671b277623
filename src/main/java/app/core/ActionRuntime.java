package app.core;

/** What an action context runs with: the engine its scopes are configured from. */
public class ActionRuntime {
    public final ActionEngine engine;

    public ActionRuntime() {
        this(new ActionEngine());
    }

    public ActionRuntime(ActionEngine engine) {
        this.engine = engine;
    }
}
