package app.core;

/** The collection views of one descriptor node, read in the given context. */
public abstract class DescriptorView extends CollectionProvider {
    public final Context4 context;
    public final DescriptorNode node;

    public DescriptorView(Context4 context, DescriptorNode node) {
        this.context = context;
        this.node = node;
    }
}
