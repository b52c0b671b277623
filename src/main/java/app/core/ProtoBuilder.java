package app.core;

/**
 * Builder for MessageImpl instances.
 */
public final class ProtoBuilder extends PassRuleBuilder {
    /** Bits of the fields set: 1 typeId, 4 nameIndex, 2048 visibilityId, 4096 kindId. */
    public int presence;
    public int nameIndex;
    public int typeId;
    public int visibilityId;
    public int kindId;

    public ProtoBuilder(BuilderOptions options) {
    }

    public ProtoBuilder() {
    }

    @Override
    public final BaseMessage self() {
        return this;
    }

    /**
     * Builds the final MessageImpl instance.
     * @return the constructed MessageImpl instance
     */
    public final MessageImpl build() {
        // Every field is passed through as it stands and the last argument is always null, so the
        // built MessageImpl never receives a value for that slot.
        return new MessageImpl(origin, position(), source, buildAnnotations(), accessFlags, negatedAccessFlags,
                typeNegated, type, names, buildParentAnnotations(), parentName,
                parentIsExtends, memberRules, null);
    }
}
