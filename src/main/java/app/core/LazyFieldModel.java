package app.core;

/** A private field of a class model, built from its signature only when first asked for. */
public class LazyFieldModel extends FieldModel {
    public final FieldSupplier supplier;
    private volatile FieldModel resolved;

    public LazyFieldModel(FieldSupplier supplier, String name) {
        super(name, 0);
        this.supplier = supplier;
    }

    public FieldModel resolve() {
        // The volatile field is read once; after the first build, no lock is taken.
        FieldModel model = resolved;
        if (model == null) {
            synchronized (this) {
                // Checked again under the lock, so racing threads build the field once. A null
                // result is asked for again on the next call.
                if (resolved == null) {
                    resolved = (FieldModel) supplier.get();
                }
                model = resolved;
            }
        }
        return model;
    }
}
