package app.core;

import java.util.function.Predicate;

/** Loads every library class: no library type is left out. */
public final class LibraryScope implements Predicate {
    public static final LibraryScope INSTANCE = new LibraryScope();

    /**
     * Private because the predicate has no state: use INSTANCE.
     */
    private LibraryScope() {
    }

    @Override
    public boolean test(Object type) {
        return true;
    }
}
