package app.core;

import java.util.function.Supplier;

/** The program's own classes, by type. */
public final class ModuleClasses extends ClassCollection {
    public ModuleClasses(ClassProvider provider) {
        // The program's classes take no value from a null first argument.
        super(null, provider);
    }

    @Override
    public final ClassItem mergeValues(ClassItem existing, ClassItem nextValue) {
        // A program type may be defined only once.
        throw new DiagnosticException("Type " + existing.getName() + " is defined multiple times");
    }

    @Override
    public final Supplier wrapSupplier(ClassItem item) {
        // Returns the same item on every call, with no lazy loading.
        return () -> item;
    }

    @Override
    public final String toString() {
        return PairConcat.concat("program classes: ", super.toString());
    }
}
