package app.core;

/**
 * Base of message builders: a builder nested in another tells its parent when it changes. The
 * parent bookkeeping (clean, onBuilt, onChanged, unknown fields) is MessageBuilderBase's.
 */
public abstract class BaseMessageBuilder extends MessageBuilderBase {
    // The parent that builders of this builder's fields report to.
    private BuilderParent asParent;

    public BaseMessageBuilder(BuilderParent parent) {
        // A nested builder marks its parent dirty on change; a top-level builder passes no
        // callback.
        super(parent == null ? null : parent::markDirty);
    }

    public abstract Object build();

    public abstract Object buildPartial();

    public abstract boolean isInitialized();

    public abstract Object getDefaultInstanceForType();

    public abstract AbstractMessage getDefaultMessageForType();

    public abstract MessageDescriptor getDescriptorForType();

    public abstract AccessorTable getFieldAccessorTable();

    public abstract ReflectionMapField internalGetMapField(int number);

    public abstract ReflectionMapField internalGetMutableMapField(int number);

    /**
     * Merges another message into this builder. Builders merge a message of their own type
     * themselves and come here only for another type, which cannot be merged.
     */
    public Object mergeFrom(AbstractMessage other) {
        throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
    }

    public abstract Object mergeMessage(AbstractMessage other);

    public abstract Object mergeFromCoded(CodedInput input, ExtensionLookup extensionRegistry) throws java.io.IOException;

    public abstract Object mergeFromInput(CodedInput input, ExtensionLookup extensionRegistry) throws java.io.IOException;

    public abstract Object mergeFromStream(CodedInput input, ExtensionLookup extensionRegistry) throws java.io.IOException;

    /** The parent that nested field builders tell of their changes: a change there is a change here. */
    public BuilderParent parentForChildren() {
        if (asParent == null) {
            // Made once and kept, so every nested field builder reports to the same parent object.
            asParent = this::onChanged;
        }
        return asParent;
    }
}
