package app.core;

/** The parts a Descriptor is copied from. */
public class DescriptorSpec {
    public final Object group;
    public final String name;
    public final int slot;
    public final Object value;
    public final Vector3 offset;

    /**
     * Keeps each argument as the reference given; offset and value are not copied.
     */
    public DescriptorSpec(Object group, String name, int slot, Object value, Vector3 offset) {
        this.group = group;
        this.name = name;
        this.slot = slot;
        this.value = value;
        this.offset = offset;
    }
}
