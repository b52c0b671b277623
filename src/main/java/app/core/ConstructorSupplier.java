package app.core;

import java.util.function.Supplier;

/** Builds the constructor model of a class file's constructor entry, with its annotations. */
public class ConstructorSupplier implements Supplier {
    public final LazyClassModel owner;
    public final MethodEntry entry;
    public final int kind;

    public ConstructorSupplier(LazyClassModel owner, MethodEntry entry, int kind) {
        this.owner = owner;
        this.entry = entry;
        this.kind = kind;
    }

    /**
     * Builds a new model on every call; nothing is cached here.
     */
    @Override
    public Object get() {
        LazyModelResolver resolver = owner.loader;
        ConstructorModel model = new ConstructorModel(entry.access,
                MethodSupplier.parameterTypes(resolver, entry.descriptor),
                MethodSupplier.exceptionTypes(resolver, entry.exceptions));
        // The model is returned as addAnnotations gives it back.
        return owner.addAnnotations(entry, model);
    }
}
