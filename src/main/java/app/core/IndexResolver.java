package app.core;

/** Sets a finished type as the receiver type of the property being built. */
public class IndexResolver implements Serializer {
    public final TypeBuilder owner;

    public IndexResolver(TypeBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void serialize(TypeBuilder3 type) {
        ProtoFactory.Builder builder = owner.builder;
        // Bit 64 of presence is set together with receiverType, so the bit and the field change as
        // one.
        builder.presence |= 64;
        builder.receiverType = type.build();
    }
}
