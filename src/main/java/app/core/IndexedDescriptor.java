package app.core;

/**
 * A descriptor entry that also records its index.
 */
public class IndexedDescriptor extends Descriptor {
    public final int index;

    public IndexedDescriptor(Object group, String name, int slot, Object value, Vector3 offset, Object extra, int index) {
        super(group, name, slot, value, offset, extra);
        this.index = index;
    }
}
