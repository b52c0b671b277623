/*
 * A ClassCollection of library class entries, built with a null first argument and the given
 * provider, whose entries serve as their own suppliers.
 */
package app.core;

import java.util.function.Supplier;

public final class LibraryTypeValidator extends ClassCollection {

    public LibraryTypeValidator(ClassProvider pool) {
        super(null, pool);
    }

    @Override
    public final Supplier wrapSupplier(ClassItem entry) {
        return (LibraryClassEntry) entry;
    }

    @Override
    public final ClassItem mergeValues(ClassItem existing, ClassItem duplicate) {
        // On a duplicate the existing entry wins and the new one is dropped; when debug logging is
        // enabled and loggable for LibraryClassSet, a warning names the class.
        LibraryClassEntry libraryEntry = (LibraryClassEntry) existing;
        if (DebugLog.enabled) {
            Object[] args = {libraryEntry.type.getName()};
            if (DebugLog.isLoggable(LibraryClassSet.class)) {
                DebugLog.print("WARN", LibraryClassSet.class, "Class `%s` was specified twice as a library type.", args);
            }
        }
        return libraryEntry;
    }

    @Override
    public final String toString() {
        return StringConcat.concatPair("library classes: ", super.toString());
    }
}
