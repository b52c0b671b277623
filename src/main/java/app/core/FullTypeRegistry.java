package app.core;

/** A registry whose fields are all read when it is built, not lazily. */
public class FullTypeRegistry extends TypeRegistry {
    public FullTypeRegistry(DescriptorSet descriptorSet, RegistryPool pool) {
        // Passes false as the first superclass argument; nothing else differs from TypeRegistry.
        super(false, descriptorSet, pool);
    }
}
