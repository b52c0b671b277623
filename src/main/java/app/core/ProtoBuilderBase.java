package app.core;

/** A builder of a generated message; it tells its parent builder when it changes after a build. */
public abstract class ProtoBuilderBase {
    public final BuilderParent parent;
    public boolean clean;

    public ProtoBuilderBase(BuilderParent parent) {
        this.parent = parent;
    }

    public abstract AbstractProtoBuilder mergeFrom(ProtoMessage other);

    public abstract AbstractProtoBuilder mergeFromStream(CodedInput input, ExtensionRegistry extensionRegistry);

    public abstract AccessorTable internalGetFieldAccessorTable();

    public abstract ExtensionOptions buildPartial();

    public abstract ExtensionOptions getDefaultInstanceForType();

    public abstract LiteBuilderBase mergeFromInput(CodedInput input, ExtensionRegistry extensionRegistry);

    public abstract LiteMessageBuilder mergeFromCodedInput(CodedInput input, ExtensionRegistry extensionRegistry);

    public abstract MessageDescriptor getDescriptorForType();

    public abstract ProtoMessage build();

    public abstract ProtoMessageBuilder mergeFromMessage(ProtoMessage other);

    public abstract boolean isInitialized();

    /** After a build the parent holds this builder's state, so the builder counts as clean. */
    public void onBuilt() {
        if (parent != null) {
            clean = true;
        }
    }

    /** The first change after a build marks the parent dirty. */
    public void onChanged() {
        if (clean && parent != null) {
            parent.markDirty();
            clean = false;
        }
    }
}
