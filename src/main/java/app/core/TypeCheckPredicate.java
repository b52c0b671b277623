package app.core;

import java.util.function.Predicate;

/** Loads every classpath class: no classpath type is left out. */
public final class TypeCheckPredicate implements Predicate {
    public static final TypeCheckPredicate INSTANCE = new TypeCheckPredicate();

    private TypeCheckPredicate() {
    }

    @Override
    public boolean test(Object type) {
        // Accepts any argument, null included.
        return true;
    }
}
