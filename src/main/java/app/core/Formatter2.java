package app.core;

import java.util.function.Function;

/**
 * Writes a bound of a type parameter: a bound equal to the type being described by its short name,
 * any other bound by describe(false).
 */
public final class Formatter2 implements Function {
    public final TypeSet2 target;
    public final int kind;

    public Formatter2(TypeSet2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        TypeSet2 bound = (TypeSet2) value;
        return bound.equals(target) ? bound.getName() : bound.describe(false);
    }
}
