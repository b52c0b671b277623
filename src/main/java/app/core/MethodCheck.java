package app.core;

import java.util.function.Predicate;

/** True for parameter lists whose first parameter is of type Class, as static trait helpers take. */
public final class MethodCheck implements Predicate {
    public static final MethodCheck INSTANCE = new MethodCheck();

    @Override
    public boolean test(Object value) {
        Parameter[] params = (Parameter[]) value;
        // An empty array is rejected before params[0] is read. A value that is not a Parameter
        // array makes the cast throw.
        return params.length > 0 && params[0].type.equals(TypeConstants.CLASS_TYPE);
    }
}
