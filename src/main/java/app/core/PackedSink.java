package app.core;

/** Stores a version packed into one int as the requirement's version (bit 1). */
public final class PackedSink implements Transformer5 {
    public final VersionRequirementCollector owner;

    public PackedSink(VersionRequirementCollector owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        Requirement requirement = owner.requirement;
        // The value must be a Number; its int value is stored, so wider values lose their high
        // bits.
        requirement.version = ((Number) value).intValue();
        // Bit 1 marks the version as present; without it the stored version would read as unset.
        requirement.bitField0 |= 1;
        return Result3.INSTANCE;
    }
}
