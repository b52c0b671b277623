/*
 * Adapts a TypeParameterInfo to Consumer by passing each accepted object, cast to Env, to its
 * visitChildren.
 */
package app.core;

import java.util.function.Consumer;

/**
 * Consumer that passes each accepted visitor to {@code target.visitChildren}.
 */
public final class DispatchingConsumer2 implements Consumer {
    public final TypeParameterInfo target;
    public final int kind;

    public DispatchingConsumer2(TypeParameterInfo target1, int kind1) {
        kind = kind1;
        target = target1;
    }

    @Override
    public final void accept(Object state) {
        // Every kind value falls through to the default branch, and an argument that is not an Env
        // throws ClassCastException.
        switch(kind) {
            default:
                target.visitChildren((Env) state);
        }
    }
}
