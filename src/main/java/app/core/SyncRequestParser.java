package app.core;

/** The parser of SyncRequest: the message reads itself from the input. */
public class SyncRequestParser extends MessageSchema2 {
    @Override
    public SyncRequest createObject(CodedInput input, ExtensionRegistry registry) {
        // Each call reads one whole message with the registry given.
        return new SyncRequest(input, registry, 0);
    }
}
