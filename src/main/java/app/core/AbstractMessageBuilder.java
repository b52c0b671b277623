package app.core;

public abstract class AbstractMessageBuilder extends BuilderBase {
    public abstract AbstractMessageBuilder mergeFromMessage(MergeableMessage result);

    public abstract BuildableMessage build();

    public abstract MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry);
}

