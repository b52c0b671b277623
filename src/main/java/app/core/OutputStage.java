package app.core;

import java.util.function.Consumer;

/** A stage that writes its output to a consumer. */
public abstract class OutputStage {
    public abstract boolean dispatch(Context4 context4, Consumer consumer);

    public abstract void bind(Env env);
}
