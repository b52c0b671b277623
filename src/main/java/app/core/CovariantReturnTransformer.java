package app.core;

import java.util.Set;

/**
 * Gives a method annotated with dalvik.annotation.codegen.CovariantReturnType a synthetic bridge
 * for each return type the annotations name: attributes is the item factory the bridges are made
 * with, and propagator processes each new bridge's code.
 */
public class CovariantReturnTransformer {
    public final Attributes2 attributes;
    public final Propagator propagator;

    public CovariantReturnTransformer(Attributes2 attributes, Propagator propagator) {
        this.attributes = attributes;
        this.propagator = propagator;
    }

    /** The annotation type that names one covariant return type. */
    public static AccessKind annotationType(Attributes2 factory) {
        // createType is called on every use. The == tests in matches and collectKinds rely on the
        // factory giving the same object for the same descriptor.
        return factory.createType("Ldalvik/annotation/codegen/CovariantReturnType;");
    }

    /** The container of repeated CovariantReturnType annotations. */
    public static AccessKind containerType(Attributes2 factory) {
        return factory.createType("Ldalvik/annotation/codegen/CovariantReturnType$CovariantReturnTypes;");
    }

    /** Whether the annotation is a CovariantReturnType annotation or the container of several. */
    public static boolean matches(EncodedAnnotation annotation, Attributes2 factory) {
        // A null annotation counts as no match rather than an error.
        return annotation != null && (annotation.type == annotationType(factory) || annotation.type == containerType(factory));
    }

    /**
     * Adds to result the return types the annotation names: the returnType element of a single
     * annotation, or that of each annotation a container holds in its value element.
     */
    public void collectKinds(Exprs clazz, Binding method, EncodedAnnotation annotation, Set result) {
        // For a container, only array elements are read, and each nested annotation goes through a
        // recursive call. For a single annotation, only the element named returnType is read.
        boolean container = annotation.type == containerType(attributes);
        for (Pair4 element : annotation.elements) {
            ElementValue value = element.second;
            if (container && value instanceof ItemArray) {
                for (EncodedValue item : ((ItemArray) value).items) {
                    // Array items that are not annotations are skipped.
                    if (item instanceof AnnotationValue) {
                        collectKinds(clazz, method, ((AnnotationValue) item).annotation, result);
                    }
                }
            } else if (!container && "returnType".equals(String.valueOf(element.first))) {
                // The value may be wrapped or may already be the type. Anything that is not an
                // AccessKind is ignored, so result holds only types.
                Object type = value instanceof EncodedValue ? ((EncodedValue) value).toObject() : value;
                if (type instanceof AccessKind) {
                    // result is a set, so a type named more than once is added once.
                    result.add(type);
                }
            }
        }
    }
}
