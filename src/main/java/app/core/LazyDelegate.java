package app.core;

/** A private constructor of a class model, built from its signature only when first asked for. */
public class LazyDelegate extends ConstructorModel {
    public final ConstructorSupplier supplier;
    private volatile ConstructorModel resolved;

    public LazyDelegate(ConstructorSupplier supplier) {
        this.supplier = supplier;
    }

    public ConstructorModel resolve() {
        // The volatile field is read once here; after the first build, no lock is taken.
        ConstructorModel model = resolved;
        if (model == null) {
            synchronized (this) {
                // Checked again under the lock, so racing threads call the supplier only once.
                if (resolved == null) {
                    // A null result is not kept, so the supplier is asked again on the next call.
                    resolved = (ConstructorModel) supplier.get();
                }
                model = resolved;
            }
        }
        return model;
    }
}
