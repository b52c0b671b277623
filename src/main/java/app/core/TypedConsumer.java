package app.core;

import java.util.function.Consumer;

final public class TypedConsumer implements Consumer {
    public final int kind;
    public final EnvHandler handler;

    public TypedConsumer(EnvHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        // Every kind takes the default branch, so obj must be an Env or the cast throws
        // ClassCastException.
        switch (kind) {
            default:
                handler.apply((Env) obj);
                return;
        }
    }
}
