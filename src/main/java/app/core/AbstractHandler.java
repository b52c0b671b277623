package app.core;

import java.util.function.Consumer;

public abstract class AbstractHandler {
    /**
     * Whether this handler applies to the context. apply then acts on the env.
     */
    public abstract boolean matches(ActionContext context, Consumer consumer);

    public abstract void apply(Env env);
}
