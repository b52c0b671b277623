package app.core;

import java.util.function.Consumer;

/** Stores the parameter annotation types a rewrite hands back into a value slot. */
public class ParameterAnnotationsSetter implements Consumer {
    public final ValueHolder target;
    public final int kind;

    public ParameterAnnotationsSetter(ValueHolder target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Each call replaces the slot's value; kind plays no part here.
        target.value = value;
    }
}
