package app.core;

import java.util.function.Predicate;

/** Picks members of a class. */
public class FilterKind implements Predicate {
    /** The methods that have code. */
    public static final FilterKind TYPE_CHECK_J = new FilterKind();

    @Override
    public boolean test(Object member) {
        // Anything that is not a MethodDefinition, and any method whose body is null, fails.
        return member instanceof MethodDefinition && ((MethodDefinition) member).body != null;
    }
}
