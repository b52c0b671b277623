package app.core;

/** Sets a finished type as the abbreviated type (the alias it was written as) of the type being built. */
public class StarLink implements Serializer {
    public final TypeArgumentBuilder owner;

    public StarLink(TypeArgumentBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void serialize(TypeBuilder3 argument) {
        TypeBuilder3 builder = owner.builder;
        // Sets the presence bit that goes with the abbreviated type, together with the type
        // itself.
        builder.presenceBits |= 0x800;
        builder.abbreviatedType = argument.build();
    }
}
