package app.core;

/** Builder of a DescriptorHolder; parent is the builder it belongs to, if any. */
public class DescriptorHolderBuilder {
    public final Object parent;

    public DescriptorHolderBuilder(Object parent) {
        this.parent = parent;
    }
}
