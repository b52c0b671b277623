package app.core;

import groovyjarjarasm.asm.Type;

import java.util.function.Supplier;

/** Builds the method model of a class file's method entry, with its annotations. */
public class MethodSupplier implements Supplier {
    public final LazyClassModel owner;
    public final MethodEntry entry;
    public final int kind;

    public MethodSupplier(LazyClassModel owner, MethodEntry entry, int kind) {
        this.owner = owner;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object get() {
        LazyModelResolver resolver = owner.loader;
        // The return, parameter and exception types are all resolved now, from the descriptor and
        // exception names.
        LoadedMethodModel model = new LoadedMethodModel(entry.name, entry.access,
                resolver.resolveType(Type.getReturnType(entry.descriptor).getDescriptor()),
                parameterTypes(resolver, entry.descriptor),
                exceptionTypes(resolver, entry.exceptions));
        // An entry with null annotations gets none added.
        if (entry.annotations != null) {
            for (AnnotationData data : entry.annotations) {
                AnnotationModel annotation = AnnotationReader.read(data, resolver);
                // An annotation the reader gives back as null is left out.
                if (annotation != null) {
                    model.annotations.add(annotation);
                }
            }
        }
        return model;
    }

    /** The models of a method descriptor's parameter types, in order. */
    public static ClassModel[] parameterTypes(LazyModelResolver resolver, String descriptor) {
        Type[] types = Type.getArgumentTypes(descriptor);
        ClassModel[] result = new ClassModel[types.length];
        for (int i = 0; i < types.length; i++) {
            result[i] = resolver.resolveType(types[i].getDescriptor());
        }
        return result;
    }

    /** The models of the exception classes, given by internal name. */
    public static ClassModel[] exceptionTypes(LazyModelResolver resolver, String[] names) {
        // names must not be null; a method with no exceptions needs an empty array.
        ClassModel[] result = new ClassModel[names.length];
        for (int i = 0; i < names.length; i++) {
            result[i] = resolver.resolveClass(names[i]);
        }
        return result;
    }
}
