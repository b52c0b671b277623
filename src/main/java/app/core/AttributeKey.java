package app.core;

import java.util.function.Consumer;
import java.util.function.Function;

/** Maps an element to the step applied to it; CALLBACK gives the step that dispatches the element to an Env. */
public final class AttributeKey {
    /**
     * The element must be a Visitable and the argument an Env, or the casts throw
     * ClassCastException.
     */
    public static final Function CALLBACK = element -> (Consumer) env -> ((Visitable) element).dispatch((Env) env);
}
