package app.core;

/**
 * Base of message builders: a builder nested in another tells its parent when it changes.
 */
public abstract class BaseMessageBuilder {
    public final BuilderParent parent;

    public BaseMessageBuilder(BuilderParent parent) {
        this.parent = parent;
    }

    public abstract Object build();

    public abstract Object buildPartial();

    public abstract boolean isInitialized();

    public abstract Object getDefaultInstanceForType();

    public abstract ProtoMessage getDefaultMessageForType();

    public abstract MessageDescriptor getDescriptorForType();

    public abstract AccessorTable getFieldAccessorTable();

    public abstract ReflectionMapField internalGetMapField(int number);

    public abstract ReflectionMapField internalGetMutableMapField(int number);

    public abstract Object mergeFrom(ProtoMessage other);

    public abstract Object mergeMessage(ProtoMessage other);

    public abstract Object mergeFromCoded(CodedInput input, ExtensionLookup extensionRegistry);

    public abstract Object mergeFromInput(CodedInput input, ExtensionLookup extensionRegistry);

    public abstract Object mergeFromStream(CodedInput input, ExtensionLookup extensionRegistry);
}
