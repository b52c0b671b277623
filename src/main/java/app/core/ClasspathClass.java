package app.core;

import java.util.function.Supplier;

/** A class of the class path; it is its own supplier. */
public class ClasspathClass extends ClassItem implements Supplier<ClasspathClass> {
    public ClasspathClass(ExprType type, MethodCollection methodCollection) {
        super(type, methodCollection);
    }

    /**
     * Returns this, not a copy, so every get gives the same instance.
     */
    @Override
    public ClasspathClass get() {
        return this;
    }
}
