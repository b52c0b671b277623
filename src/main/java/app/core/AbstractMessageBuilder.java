package app.core;

/** Base of a lite message's builder: it merges from a message of its type and from wire data. */
public abstract class AbstractMessageBuilder extends BuilderBase {
    /**
     * result must be of this builder's own message type; its set fields are merged in.
     */
    public abstract AbstractMessageBuilder mergeFromMessage(AbstractMessage2 result);

    public abstract AbstractMessage2 build();

    /**
     * Extension fields are looked up in extensionRegistry; wire data it cannot read surfaces as
     * ParseException2.
     */
    public abstract AbstractMessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws ParseException2;
}
