package app.core;

/** Adds a finished type to the context receiver types of the property being built. */
public class IndexChainResolver implements Serializer {
    public final TypeBuilder owner;

    public IndexChainResolver(TypeBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void serialize(TypeBuilder3 type) {
        // Appends, so context receiver types keep the order in which they finish.
        owner.builder.contextReceiverTypes.add(type.build());
    }
}
