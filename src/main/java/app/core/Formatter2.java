package app.core;

import java.util.function.Function;

/**
 * Writes a bound of a type parameter: a bound equal to the type being described by its short name,
 * any other bound by describe(false).
 */
public final class Formatter2 implements Function {
    public final Object target;
    public final int kind;

    public Formatter2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Key2 bound = (Key2) value;
        // The test uses equals, so a bound equal to target but not identical with it still prints
        // its short name.
        return bound.equals(target) ? bound.getName() : bound.describe(false);
    }
}
