package app.core;

import java.util.function.Function;

/** Makes the ClassResult of an owner type. */
public class ClassResultFactory implements Function {
    public static final ClassResultFactory CREATE = new ClassResultFactory();

    @Override
    public Object apply(Object type) {
        // The argument must be a TypeRef, or a ClassCastException follows.
        return new ClassResult((TypeRef) type);
    }
}
