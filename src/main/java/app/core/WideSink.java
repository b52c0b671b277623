package app.core;

/** Stores a version written with 8 bits per part as the requirement's full version (bit 2). */
public final class WideSink implements Transformer5 {
    public final VersionRequirementCollector owner;

    public WideSink(VersionRequirementCollector owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        Requirement requirement = owner.requirement;
        // Any Number is cut down to an int by intValue.
        requirement.versionFull = ((Number) value).intValue();
        // Setting bit 2 marks versionFull as present.
        requirement.bitField0 |= 2;
        return Result3.INSTANCE;
    }
}
