package app.core;

import java.util.List;

/** Builds dex annotations from what a class-file reader collected. */
public class AnnotationFactory {
    /**
     * The annotation of the type named by descriptor, whose elements pair each name with the value
     * at the same index.
     */
    public static EncodedAnnotation create(String descriptor, List names, List values, TypeResolver3 resolver) {
        AccessKind type = (AccessKind) resolver.resolveValueType(descriptor);
        // Sized by names: values needs at least as many entries, or get throws.
        Pair4[] elements = new Pair4[names.size()];
        for (int i = 0; i < elements.length; i++) {
            // Each name is interned as a type, and each value is cast to ElementValue as it is.
            elements[i] = new Pair4(resolver.internType((String) names.get(i)), (ElementValue) values.get(i));
        }
        return new EncodedAnnotation(type, elements);
    }
}
