/*
 * Output stage that forwards its work to a wrapped compiled style. Binding applies that style to
 * the environment, and dispatch wraps the consumer in an adapter and returns the style's match
 * result.
 */
package app.core;

import java.util.function.Consumer;

public final class DelegatingSink extends OutputStage {
    public final CompiledStyle delegate;
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public DelegatingSink(CompiledStyle compiledStyle, SinkOptions options) {
        this.delegate = compiledStyle;
    }

    @Override
    public final void bind(Env env) {
        this.delegate.applyTo(env);
    }

    @Override
    public final boolean dispatch(Context4 context4, Consumer consumer) {
        return this.delegate.matches(new DispatchAdapter2(consumer, 1), context4);
    }
}
