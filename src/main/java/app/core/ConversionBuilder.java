package app.core;

/** Builder of a conversion; parent is the builder it belongs to, if any. */
public class ConversionBuilder {
    public final Object parent;

    /**
     * parent is stored as given and may be null.
     */
    public ConversionBuilder(Object parent) {
        this.parent = parent;
    }
}
