package app.core;

import java.util.function.Supplier;

/** Builds the field model of a class file's field entry, with its annotations. */
public class FieldSupplier implements Supplier {
    public final LazyClassModel owner;
    public final FieldSignature entry;
    public final int kind;

    public FieldSupplier(LazyClassModel owner, FieldSignature entry, int kind) {
        this.owner = owner;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Each call resolves the descriptor again and builds a new model; kind is not read here.
        FieldModel model = new FieldModel(entry.name, entry.access, owner.loader.resolveType(entry.descriptor));
        return owner.addAnnotations(entry, model);
    }
}
