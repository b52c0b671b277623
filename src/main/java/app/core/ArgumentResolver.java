package app.core;

/** Sets a finished type as the return type of the property being built. */
public class ArgumentResolver implements Serializer {
    public final TypeBuilder owner;

    public ArgumentResolver(TypeBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void serialize(TypeBuilder3 type) {
        ProtoFactory.Builder builder = owner.builder;
        // Bit 8 is set alongside returnType on every call, so the two always change together.
        builder.presence |= 8;
        builder.returnType = type.build();
    }
}
