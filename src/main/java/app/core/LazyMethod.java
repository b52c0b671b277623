package app.core;

/** A private method of a class model, built from its signature only when first asked for. */
public class LazyMethod extends MethodModel {
    public final MethodSupplier supplier;
    public final String name;
    private volatile MethodModel resolved;

    public LazyMethod(MethodSupplier supplier, String name) {
        this.supplier = supplier;
        this.name = name;
    }

    /** The name is known without building the method. */
    public String getName() {
        return name;
    }

    public MethodModel resolve() {
        // The volatile field is read once; after the first build, no lock is taken.
        MethodModel model = resolved;
        if (model == null) {
            synchronized (this) {
                // Checked again under the lock, so racing threads build the method once. A null
                // result is asked for again on the next call.
                if (resolved == null) {
                    resolved = (MethodModel) supplier.get();
                }
                model = resolved;
            }
        }
        return model;
    }
}
