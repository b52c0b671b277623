package app.core;

/** Sets a finished type as the outer type of the type being built. */
public class ArgumentLink implements Serializer {
    public final TypeArgumentBuilder owner;

    public ArgumentLink(TypeArgumentBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void serialize(TypeBuilder3 argument) {
        TypeBuilder3 builder = owner.builder;
        // Bit 0x200 is set alongside outerType on every call, so the two always change together.
        builder.presenceBits |= 0x200;
        builder.outerType = argument.build();
    }
}
