package app.core;

/** Fills a lazily loaded class model's supertypes from the class file's signature. */
public class ClassConfigurer {
    /**
     * Sets the super class and interfaces, resolved by name; a class with a generic signature that
     * declares type parameters is marked parameterized.
     */
    public static void configure(LazyClassModel model, ClassSignature signature, LazyModelResolver resolver) {
        // signature.signature holds the super class name; java.lang.Object has none.
        if (signature.signature != null) {
            model.superClass = resolver.resolveClass(signature.signature);
        }
        // A signature without interfaces gives an empty array, never null, so readers of
        // model.interfaces need no null check.
        String[] names = signature.interfaces == null ? new String[0] : signature.interfaces;
        ClassModel[] interfaces = new ClassModel[names.length];
        for (int i = 0; i < names.length; i++) {
            // Resolved in order, so interfaces[i] always matches names[i].
            interfaces[i] = resolver.resolveClass(names[i]);
        }
        model.interfaces = interfaces;
        // signature.descriptor holds the generic signature, if any.
        if (signature.descriptor != null && signature.descriptor.startsWith("<")) {
            // Only a leading '<' (declared type parameters) counts. A generic super type alone
            // leaves parameterized as it was.
            model.parameterized = true;
        }
    }
}
