/*
 * Builds a ParsedData from the source's two string arrays. The first array is turned into bytes
 * and read as a length-delimited ProtoMessage, followed by an ExtensionMessage from the same
 * stream. The second array supplies the strings paired with the message in ParsedStrings. An empty
 * first array raises ParsedDataException.
 */
package app.core;

import java.io.ByteArrayInputStream;

public final class ParsedDataLoader extends AbstractStep implements Producer {
    public final ParseSource source;

    public ParsedDataLoader(ParseSource parseSource) {
        super();
        this.source = parseSource;
    }

    @Override
    public final Object produce() {
        String[] data = this.source.d1();
        // An empty array is turned into null, so the single null check below rejects both cases.
        boolean empty = data.length == 0;
        if (empty) {
            data = null;
        }
        if (data == null) {
            throw new ParsedDataException("data1 must not be empty", null);
        }
        String[] strings = this.source.d2();
        ProtoRegistry extensionRegistry = RegistryHolder.INSTANCE;
        Config.checkParameterNotNull(strings, "strings");
        byte[] bytes = ByteCodec.toBytes(data);
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        Object sentinel = ParsedStrings.sentinel;
        ProtoRegistry registry = RegistryHolder.INSTANCE;
        ProtoMessage message = (ProtoMessage) ((Parser) ProtoMessage.PARSER).parseDelimitedFrom(stream, registry);
        Config.checkNotNullNamed(message, "parseDelimitedFrom(this, EXTENSION_REGISTRY)");
        ParsedStrings parsedStrings = new ParsedStrings(message, strings);
        // This parse reads the bytes left after the delimited message, so it must follow the first
        // parse on the same stream.
        ExtensionMessage extension = (ExtensionMessage) ((Parser) ExtensionMessage.PARSER).parseFrom(stream, registry);
        return new ParsedData(parsedStrings, extension);
    }
}
