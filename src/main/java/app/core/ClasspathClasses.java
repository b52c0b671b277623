/*
 * Collects classpath classes in which a type may appear only once, so adding a second entry for
 * the same type is rejected; stored items are exposed as suppliers by casting.
 */
package app.core;

import java.util.function.Supplier;

public final class ClasspathClasses extends ClassCollection {
    public ClasspathClasses(ClassProvider rootLoader) {
        super(null, rootLoader);
    }

    @Override
    public final ClassItem mergeValues(ClassItem existing, ClassItem nextValue) {
        ClasspathClass existingClass = (ClasspathClass) existing;
        ClasspathClass nextClass = (ClasspathClass) nextValue;
        // Merging always throws, naming the type already held, so two entries are never combined.
        throw new DiagnosticException("Classpath type already present: " + existingClass.type.toSourceString());
    }

    @Override
    public final Supplier wrapSupplier(ClassItem supplier) {
        // An item that is not a ClasspathClass fails with ClassCastException.
        return (ClasspathClass) supplier;
    }

    @Override
    public final String toString() {
        return PairConcat.concat("classpath classes: ", super.toString());
    }
}
