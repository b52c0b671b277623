package app.core;

public abstract class AbstractMessageBuilder {
    public abstract AbstractMessageBuilder mergeFromMessage(MergeableMessage result);

    public abstract BuildableMessage build();

    public abstract MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry);
}

