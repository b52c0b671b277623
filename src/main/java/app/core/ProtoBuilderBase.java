package app.core;

/** A builder of a generated message; it tells its parent builder when it changes after a build. */
public abstract class ProtoBuilderBase {
    public final BuilderParent parent;
    /**
     * Set by onBuilt while the parent holds this state; a builder without a parent is never set
     * clean.
     */
    public boolean clean;
    /** Fields read that this builder does not know, kept as their encoded bytes. */
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;

    public ProtoBuilderBase(BuilderParent parent) {
        this.parent = parent;
    }

    /**
     * Merges another message into this builder. Builders merge a message of their own type
     * themselves and come here only for another type, which cannot be merged.
     */
    public Object mergeFrom(AbstractMessage other) {
        throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
    }

    public abstract Object mergeFromStream(CodedInput input, ExtensionRegistry extensionRegistry);

    public abstract AccessorTable internalGetFieldAccessorTable();

    public abstract ExtensionOptions buildPartial();

    public abstract ExtensionOptions getDefaultInstanceForType();

    public abstract Object mergeFromInput(CodedInput input, ExtensionRegistry extensionRegistry);

    public abstract Object mergeFromCodedInput(CodedInput input, ExtensionRegistry extensionRegistry);

    public abstract MessageDescriptor getDescriptorForType();

    public abstract AbstractMessage build();

    public abstract Object mergeFromMessage(AbstractMessage other);

    public abstract boolean isInitialized();

    /** After a build the parent holds this builder's state, so the builder counts as clean. */
    public void onBuilt() {
        if (parent != null) {
            // A builder with no parent has nobody to notify, so it stays unclean.
            clean = true;
        }
    }

    /** The first change after a build marks the parent dirty. */
    public void onChanged() {
        // Only the first change after a build notifies the parent; later changes find clean false
        // and skip markDirty.
        if (clean && parent != null) {
            parent.markDirty();
            clean = false;
        }
    }

    /** Appends other's unknown fields after this builder's own. */
    public ProtoBuilderBase mergeUnknownFields(EmptyUnknownFields other) {
        // onChanged comes after the concat so the parent hears of the new fields.
        unknownFields = unknownFields.concat(other);
        onChanged();
        return this;
    }

    /**
     * Keeps a field this builder does not know, tag included, among its unknown fields. Returns
     * false for an end-group tag, which ends the enclosing group.
     */
    public boolean parseUnknownField(CodedInput input, ExtensionRegistry registry, int tag) throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        CodedStream output = CodedStream.newInstance(bytes, 64);
        // BaseMessage holds the wire-format copy of one unknown field.
        boolean more = new BaseMessage().parseUnknownField(input, output, registry, tag);
        // Must come before bytes.size() is read, or bytes still buffered in output would not be
        // counted.
        output.flush();
        // A copy that wrote nothing adds no empty part to the unknown fields.
        if (bytes.size() > 0) {
            unknownFields = unknownFields.concat(new EmptyUnknownFields(bytes.toByteArray()));
        }
        return more;
    }
}
