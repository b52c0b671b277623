package app.core;

/**
 * Sets a finished type as the flexible upper bound of the type being built; a flexibility id,
 * when given, is stored by its index in the context's table.
 */
public class NameLink implements Serializer {
    public final String flexibilityId;
    public final TypeArgumentBuilder owner;
    public final TypeContext context;

    public NameLink(String flexibilityId, TypeArgumentBuilder owner, TypeContext context) {
        this.flexibilityId = flexibilityId;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void serialize(TypeBuilder3 argument) {
        TypeBuilder3 builder = owner.builder;
        if (flexibilityId != null) {
            // Bit 0x4 marks the capabilities id as present and is set only when an id is given.
            // Bit 0x8, for the upper bound, is always set.
            builder.presenceBits |= 0x4;
            builder.flexibleTypeCapabilitiesId = context.indexOf(flexibilityId);
        }
        builder.presenceBits |= 0x8;
        builder.flexibleUpperBound = argument.build();
    }
}
